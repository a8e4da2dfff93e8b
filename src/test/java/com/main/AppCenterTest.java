/*
 * Tests AppActivity's more-apps grid, its downloads and store links, and the banner helpers, fed
 * by a local HttpServer that serves files from stubs/appcenter by request path. Each test clears
 * CommonStore.appCenter, so the activity fetches the list again. Setting slow makes the handler
 * block on the release latch and then answer 404, which lets a test watch the activity give up.
 * tearDown counts the latch down before stopping the server, so a blocked handler thread can
 * finish.
 */
package com.main;

import static com.main.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.appstore.CommonStore;
import com.appstore.ObjAppMain;
import com.appstore.Object_AdsApps;
import com.download.DownloadControl;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.MainActivityFuns;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The more-apps screen against the app-center stand-in folder, served on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AppCenterTest {
	/**
	 * Set only by tests that call serve; in serverDownShowsEmptyScreen nothing listens, so the
	 * fetch fails.
	 */
	private HttpServer server;
	private final CountDownLatch release = new CountDownLatch(1);
	private boolean slow = false;

	@Before
	public void setUp() {
		// The static cache would otherwise carry a list loaded by one test into the next.
		CommonStore.appCenter = null;
	}

	@After
	public void tearDown() {
		// Counting down first lets a handler held by slow return before stop(0) shuts the server
		// down.
		release.countDown();
		if (server != null)
			server.stop(0);
	}

	private void serve() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
		server.createContext("/", exchange -> {
			// The URI path is resolved under stubs/appcenter; anything that is not a regular file
			// gets a 404 with no body (length -1).
			File file = new File("stubs/appcenter", exchange.getRequestURI().getPath());
			if (slow) {
				try {
					release.await();
				} catch (InterruptedException e) {
				}
				// Once released, the slow handler points at a missing file, so it answers 404
				// rather than data.
				file = new File("missing");
			}
			if (!file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			// The Content-Length is the exact byte count, and closing the body stream in
			// try-with-resources ends the exchange.
			byte[] body = Files.readAllBytes(file.toPath());
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	private AppActivity startLoaded() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The progress bar going GONE marks the end of loading, whether or not the fetch
		// succeeded.
		waitFor(() -> activity.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
		return activity;
	}

	private GridView grid(Activity activity) {
		return (GridView) activity.findViewById(R.id.lvItem);
	}

	@Test
	public void listShowsOtherAppsByPriorityWithHotBadge() throws Exception {
		serve();
		AppActivity activity = startLoaded();
		ListAdapter adapter = grid(activity).getAdapter();
		// The expected order of the served list; the first two rows show the view1 badge, and the
		// rest keep it INVISIBLE rather than GONE.
		String[] names = { "Tattoo Studio", "Sketch Pad", "Photo Grid", "Meme Cards" };
		assertEquals(names.length, adapter.getCount());
		for (int i = 0; i < names.length; i++) {
			View item = adapter.getView(i, null, grid(activity));
			assertEquals(names[i], ((TextView) item.findViewById(R.id.name)).getText().toString());
			assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, item.findViewById(R.id.view1).getVisibility());
		}
	}

	@Test
	public void apkAppIsDownloadedAndOfferedForInstall() throws Exception {
		serve();
		AppActivity activity = startLoaded();
		File apk = new File(Environment.getExternalStorageDirectory(), "Android/files/sketch.apk");
		// Deleting the file first ensures that the length check sees this run's download and not a
		// leftover file.
		apk.delete();
		// Position 1 is Sketch Pad; the install intent must carry the APK type and point at the
		// saved file, whose length must match the 22-byte served file.
		grid(activity).performItemClick(null, 1, 1);
		final Intent[] install = new Intent[1];
		waitFor(() -> (install[0] = nextStarted()) != null);
		assertEquals(DownloadControl.APK_TYPE, install[0].getType());
		assertEquals(apk.getPath(), install[0].getData().getPath());
		assertEquals(22, apk.length());
	}

	@Test
	public void storeAppOpensItsStorePage() throws Exception {
		serve();
		AppActivity activity = startLoaded();
		// Position 2, Photo Grid, opens its store page instead of downloading.
		grid(activity).performItemClick(null, 2, 2);
		assertEquals("market://details?id=com.example.photogrid", nextStarted().getData().toString());
	}

	@Test
	public void serverDownShowsEmptyScreen() throws Exception {
		// With no server the fetch fails, appCenter stays null and the grid never gets an adapter.
		AppActivity activity = startLoaded();
		assertNull(CommonStore.appCenter);
		assertNull(grid(activity).getAdapter());
	}

	@Test
	public void slowServerIsCancelledByTimer() throws Exception {
		slow = true;
		serve();
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar1).getVisibility());
		// Advances main-looper time by 5100 ms while the handler is still blocked; by then the
		// activity must have hidden the progress bar without setting an adapter.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
		assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
		assertNull(grid(activity).getAdapter());
	}

	@Test
	public void tattooAppIsFoundOnlyWhenListed() throws Exception {
		// A bare Activity serves as the Context; the FramesScreenTest.APPS list contains the
		// tattoo package, and an empty apps array gives null.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals("com.example.tattoo",
				new ObjAppMain(FramesScreenTest.APPS, "").getTattooApp(activity).getPackageName());
		assertNull(new ObjAppMain("{\"apps\": []}", "").getTattooApp(activity));
	}

	@Test
	public void bannerHelpersFillTheScreen() throws Exception {
		PhotoFrames_Activity frames = Robolectric.buildActivity(PhotoFrames_Activity.class).setup().get();
		// showBanner must show tvwTopSoftware and hide tvwRecomandforyou on the frames screen.
		MainActivityFuns.showBanner(frames);
		assertEquals(View.VISIBLE, frames.findViewById(R.id.tvwTopSoftware).getVisibility());
		assertEquals(View.GONE, frames.findViewById(R.id.tvwRecomandforyou).getVisibility());

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(R.layout.dialog_confirm);
		// btnClose starts hidden, so the visibility check below shows that fillAds reveals it.
		activity.findViewById(R.id.btnClose).setVisibility(View.GONE);
		Object_AdsApps app = new Object_AdsApps("com.example.a", "com.example.a", "App A", "file:///android_asset/pic/clearuse.png", 1);
		MainActivityFuns.fillAds(activity, R.id.btnClose, R.id.img, R.id.tvwContent, R.id.btnOk, app, R.id.btnNo);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnClose).getVisibility());
		assertEquals("App A", ((TextView) activity.findViewById(R.id.tvwContent)).getText().toString());
		click(activity, R.id.btnOk);
		assertEquals("market://details?id=com.example.a", nextStarted().getData().toString());

		// Builds eight entries, p0 to p7, so that a reshuffle is very likely to change the order.
		StringBuilder json = new StringBuilder("{\"apps\": [");
		for (int i = 0; i < 8; i++)
			json.append(i == 0 ? "" : ",").append("{\"name\": \"n\", \"package\": \"p").append(i)
					.append("\", \"id\": \"p\", \"icon\": \"i\"}");
		CommonStore.appCenter = new ObjAppMain(json + "]}", "");
		List<Object_AdsApps> before = new ArrayList<Object_AdsApps>(CommonStore.appCenter.getListNoRandom(activity));
		// Calls loadCAD up to five times until the order changes; the two assertions then require
		// a different order over the same set of entries.
		for (int i = 0; i < 5 && before.equals(CommonStore.appCenter.getListNoRandom(activity)); i++)
			MainActivityFuns.loadCAD(activity);
		assertNotEquals(before, CommonStore.appCenter.getListNoRandom(activity));
		assertEquals(new HashSet<>(before), new HashSet<>(CommonStore.appCenter.getListNoRandom(activity)));
	}
}
