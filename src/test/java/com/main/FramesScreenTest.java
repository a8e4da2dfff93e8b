/*
 * Exercises the frames screen: its category grid, the three ways of picking a photo chosen by a
 * stored preference, the storage permission path, the store prompt for the Tattoo category, the
 * tutorial, the menu, settings and leaving. Each pick test reads the started-for-result intent,
 * feeds a result back through the shadow, and checks the editor intent that follows with
 * assertEditor. setUp clears the shared app-center data and grants storage permission. Tests
 * therefore start without store data and with permission unless they change that.
 */
package com.main;

import static com.main.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.appstore.CommonStore;
import com.appstore.ObjAppMain;
import com.data.ComonApp;
import com.dialog.Dialog_AboutUs;
import com.dialog.Dialog_Setting;
import com.dialog.Dialog_UpdateApp;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.SPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FramesScreenTest {
	/**
	 * App-center data with one app entry named Tattoo, used to build an ObjAppMain when the store
	 * page should be reachable.
	 */
	static final String APPS = "{\"apps\": [{\"name\": \"Tattoo\", \"package\": \"com.example.tattoo\","
			+ " \"id\": \"com.example.tattoo\", \"icon\": \"t.png\", \"priority\": 1}]}";
	private SPref pref;

	@Before
	public void setUp() {
		// CommonStore.appCenter is static, so it is reset to keep one test's store data from
		// leaking into the next.
		CommonStore.appCenter = null;
		pref = new SPref(RuntimeEnvironment.getApplication());
		// Permission is granted by default; the denial test revokes it.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	private PhotoFrames_Activity start() {
		return Robolectric.buildActivity(PhotoFrames_Activity.class).setup().get();
	}

	/**
	 * Clicks a category cell and runs the looper so any work it posts has happened.
	 */
	private void tapCategory(Activity activity, int position) {
		((GridView) activity.findViewById(R.id.lvItem_ItemActivity)).performItemClick(null, position, 0);
		idle();
	}

	/**
	 * The editor is opened with ACTION_SEND, the category key under KEYID and the photo as data.
	 * The default of -9 makes a missing KEYID fail.
	 */
	private void assertEditor(Intent intent, int keyId, String data) {
		assertEquals(PhotoFramesItem_Activity.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals(keyId, intent.getIntExtra("KEYID", -9));
		assertEquals(data, intent.getData().toString());
	}

	@Test
	public void gridShowsCategoriesWithAdLabelOnTattooOnly() {
		PhotoFrames_Activity activity = start();
		GridView grid = (GridView) activity.findViewById(R.id.lvItem_ItemActivity);
		ListAdapter adapter = grid.getAdapter();
		// There are 16 categories. The ad label shows on Tattoo at position 4 and is hidden at
		// position 0.
		assertEquals(16, adapter.getCount());
		View tattoo = adapter.getView(4, null, grid);
		assertEquals("Tattoo", ((TextView) tattoo.findViewById(R.id.name)).getText().toString());
		assertEquals(View.VISIBLE, tattoo.findViewById(R.id.ad).getVisibility());
		assertEquals(View.GONE, adapter.getView(0, null, grid).findViewById(R.id.ad).getVisibility());
	}

	@Test
	public void inAppPickerResultOpensEditorWithCategory() {
		PhotoFrames_Activity activity = start();
		tapCategory(activity, 0);
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MultiPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
		// With no stored method, the screen uses its own picker for one photo, under request code
		// 170.
		assertEquals(170, pick.requestCode);
		assertEquals(1, pick.intent.getIntExtra("KEY_NUMBER_PHOTO", 0));
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().putExtra("all_path", new String[] { "/sdcard/p.jpg" }));
		// The path comes back as a file URI, with position 0's key ID_AUTUMN.
		assertEditor(nextStarted(), PhotoFrames_Activity.ID_AUTUMN, "file:///sdcard/p.jpg");
	}

	@Test
	public void systemChooserResultOpensEditor() {
		// Stored method 180 makes the screen use the system chooser under request code 180.
		pref.set("KEY_METHOD_SELECTPHOTO", 180);
		PhotoFrames_Activity activity = start();
		tapCategory(activity, 1);
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
		assertEquals(180, pick.requestCode);
		Uri content = Uri.parse("content://media/external/images/media/5");
		// The chooser's content URI goes to the editor as is, with position 1's key ID_BABY.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(content));
		assertEditor(nextStarted(), PhotoFrames_Activity.ID_BABY, content.toString());
	}

	@Test
	public void cropPickerResultOpensEditorOnTempFile() {
		// Stored method 190 asks for a result written to a temp file named by EXTRA_OUTPUT.
		pref.set("KEY_METHOD_SELECTPHOTO", 190);
		PhotoFrames_Activity activity = start();
		tapCategory(activity, 2);
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(190, pick.requestCode);
		Uri output = pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		assertTrue(output.getPath().endsWith("Android/temp/temp.jpg"));
		// External storage is marked mounted before the result arrives. The result has no intent,
		// so the editor gets the output URI the screen sent, with position 2's key ID_BEACH.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, null);
		assertEditor(nextStarted(), PhotoFrames_Activity.ID_BEACH, output.toString());
	}

	@Test
	public void deniedPermissionPicksNothing() {
		// With storage denied, tapping asks for permission, and Robolectric records that request
		// as a started activity with code 78.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		PhotoFrames_Activity activity = start();
		tapCategory(activity, 0);
		assertEquals(78, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		activity.onRequestPermissionsResult(78, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				new int[] { PackageManager.PERMISSION_DENIED });
		// After denial nothing is picked: the only started intent is the permission request, and
		// then the queue is empty.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
		assertNull(nextStarted());
	}

	@Test
	public void tattooOpensStorePageOnlyWithAppCenter() throws Exception {
		PhotoFrames_Activity activity = start();
		tapCategory(activity, 4);
		// Without app-center data, OK on the Tattoo dialog starts nothing.
		click(latestDialog(), R.id.btnOk);
		assertNull(nextStarted());
		CommonStore.appCenter = new ObjAppMain(APPS, "http://127.0.0.1/");
		tapCategory(activity, 4);
		Dialog dialog = latestDialog();
		// With app-center data, the dialog hides its close button and OK opens the store page of
		// the entry's package.
		assertEquals(View.GONE, dialog.findViewById(R.id.btnClose).getVisibility());
		click(dialog, R.id.btnOk);
		assertEquals("market://details?id=com.example.tattoo", nextStarted().getData().toString());
	}

	@Test
	public void tutorialStartsAtIndexAndHidesIndicator() {
		start().onTutorialClick(null);
		Intent intent = nextStarted();
		assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());
		// The frames screen starts the tutorial at index 0.
		assertEquals(0, intent.getIntExtra("INDEX", -1));
		// The tutorial is then started on its own at index 1 with HIDERG, which hides the page
		// indicator and shows the second text.
		intent.putExtra("INDEX", 1).putExtra("HIDERG", true);
		TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
		assertEquals(View.GONE, tutorial.findViewById(R.id.rgIndicator).getVisibility());
		TextView text = (TextView) tutorial.findViewById(R.id.tvwContent);
		assertEquals(tutorial.getString(R.string.Tut2), text.getText().toString());
		// Two Next taps from Tut2 leave Tut3 shown, and Prev goes back to Tut2.
		tutorial.onNextClick(null);
		tutorial.onNextClick(null);
		assertEquals(tutorial.getString(R.string.Tut3), text.getText().toString());
		tutorial.onPrevClick(null);
		assertEquals(tutorial.getString(R.string.Tut2), text.getText().toString());
	}

	@Test
	public void menuItemsReachTheirTargets() {
		PhotoFrames_Activity activity = start();
		View anchor = activity.findViewById(R.id.lvItem_ItemActivity);
		// Each item is tapped on a freshly shown menu: 0 settings, 1 store page, 2 update dialog,
		// 3 app list, 4 policy link, 5 about.
		activity.showMenu(anchor);
		tapMenu(0);
		assertTrue(latestDialog() instanceof Dialog_Setting);
		activity.showMenu(anchor);
		tapMenu(1);
		assertEquals("market://details?id=com.dormeza.hdcameraeditor", nextStarted().getData().toString());
		activity.showMenu(anchor);
		tapMenu(2);
		assertTrue(latestDialog() instanceof Dialog_UpdateApp);
		activity.showMenu(anchor);
		tapMenu(3);
		assertEquals(AppActivity.class.getName(), nextStarted().getComponent().getClassName());
		activity.showMenu(anchor);
		tapMenu(4);
		assertEquals(activity.getString(R.string.policyUrl2), nextStarted().getData().toString());
		activity.showMenu(anchor);
		tapMenu(5);
		assertTrue(latestDialog() instanceof Dialog_AboutUs);
	}

	@Test
	public void settingsAreSavedOnOk() {
		PhotoFrames_Activity activity = start();
		activity.showMenu(activity.findViewById(R.id.lvItem_ItemActivity));
		tapMenu(0);
		Dialog dialog = latestDialog();
		// The folder field starts at FOLDER_DEFAULT.
		assertEquals(ComonApp.FOLDER_DEFAULT, ((EditText) dialog.findViewById(R.id.edtFolder)).getText().toString());
		((CheckBox) dialog.findViewById(R.id.cbShowFrames)).setChecked(false);
		((RadioButton) dialog.findViewById(R.id.rbCrop)).setChecked(true);
		((EditText) dialog.findViewById(R.id.edtRecent)).setText("10");
		((EditText) dialog.findViewById(R.id.edtFolder)).setText("Mine");
		// Values are stored on OK, and the save path then ends in the new folder name.
		click(dialog, R.id.btnOk);
		assertFalse(pref.getBoolean(ComonApp.KEY_SHOWFRAMES_START, true));
		assertEquals(190, pref.getInt("KEY_METHOD_SELECTPHOTO", 0));
		assertEquals(10, pref.getInt(ComonApp.MAX_RECENT, 0));
		assertTrue(ComonApp.getPathToSave(activity).endsWith("/Mine/"));
	}

	@Test
	public void bannerShowsResumeClearsClassAndBackFinishes() {
		// A class name stored before start has been cleared to an empty string by the time setup
		// finishes.
		pref.set(ComonApp.KEY_CLASS, "Editor");
		PhotoFrames_Activity activity = start();
		// The banner shows on this screen, unlike in the editor.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.bannerView).getVisibility());
		assertEquals("", pref.getString(ComonApp.KEY_CLASS, null));
		activity.onBackClick(null);
		assertTrue(activity.isFinishing());
	}
}
