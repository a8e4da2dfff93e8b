/*
 * Shows a grid of promoted apps. When the shared static CommonStore.appCenter is still empty, a
 * background task with a cancel timer fetches the app-center menu. Both normal completion and
 * cancellation then call init, which reads the list from CommonStore.appCenter, sorts it and
 * attaches the adapter. If the data is already present, init runs directly. Tapping an item either
 * downloads an .apk or opens the store page. The adapter reads the activity's list field, and
 * onResume redraws it so install markers stay current.
 */
package com.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appstore.CommonStore;
import com.appstore.InstallFuns;
import com.appstore.ObjAppMain;
import com.appstore.Object_AdsApps;
import com.atc.libapp.R;
import com.download.DownloadControl;
import com.garnevan.SettingManager;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.sql.Date;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;
import net.sjava.advancedasynctask.QueuePriority;
import net.sjava.advancedasynctask.ThreadPriority;

public class AppActivity extends Activity {
	private GridView lv;
	private LEAdapter adapter;
	private List<Object_AdsApps> list;
	private ProgressBar prbLoad;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingManager.setFullScreen(this);
		SettingManager.setStatusBarColor(this, "#3060b3");
		setContentView(R.layout.activity_app);
		prbLoad = (ProgressBar) findViewById(R.id.progressBar1);
		prbLoad.setVisibility(View.VISIBLE);
		// The static app-center object is shared by every opening of this screen, so only an
		// opening that finds it empty starts the fetch.
		if (CommonStore.appCenter == null) {
			new AdvandAsync(this, new AdvancedAsyncTaskCancelTimer(5000L, 5000L))
					.executeOnExecutor(AdvancedAsyncTask.getThreadPoolExecutor(), "");
		} else {
			init();
			prbLoad.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		// The adapter is null when init found no apps. Otherwise the redraw re-runs the install
		// check in getView, so an app installed while this screen was paused loses its highlight.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		Picasso.with(getBaseContext()).resumeTag(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		Picasso.with(getBaseContext()).pauseTag(this);
		super.onPause();
	}

	/**
	 * The task's result is never used. onPostExecute and onCancelled(ObjAppMain) both call init,
	 * which reads CommonStore.appCenter instead. The grid is therefore built from whatever that
	 * static holds at the moment the task finishes or is cancelled, and it stays empty if it is
	 * still null.
	 */
	public class AdvandAsync extends AdvancedAsyncTask<String, ObjAppMain, ObjAppMain> {
		Activity mActivity;

		public AdvandAsync(Activity mActivity, AdvancedAsyncTaskCancelTimer timer) {
			super(QueuePriority.HIGH, ThreadPriority.HIGH, timer);
			this.mActivity = mActivity;
		}

		@Override
		protected ObjAppMain doInBackground(String... params) {
			return new CommonStore().getMenuAppCenter(mActivity);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

		}

		@Override
		protected void onCancelled(ObjAppMain objAppMain) {
			super.onCancelled(objAppMain);
			AppActivity.this.init();
			prbLoad.setVisibility(View.GONE);
		}

		@Override
		protected void onPostExecute(ObjAppMain objAppMain) {
			AppActivity.this.init();
			prbLoad.setVisibility(View.GONE);

		}
	}

	/**
	 * Returns before creating an adapter when no apps are available, leaving the grid empty and
	 * the list field null or empty; getCount treats both as zero. Sorting with
	 * ObjAppMain.CProirity makes grid positions match the sorted order, which the click handler
	 * relies on when it indexes list by position.
	 */
	private void init() {
		if (CommonStore.appCenter != null) {
			list = CommonStore.appCenter.getListAdsApp(getBaseContext());
		}
		lv = (GridView) findViewById(R.id.lvItem);
		if (list == null || list.size() == 0) {
			return;
		}
		Collections.sort(list, new ObjAppMain.CProirity());
		adapter = new LEAdapter(this);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Object_AdsApps item = list.get(position);
				// A package id containing ".apk" is handled as a direct download. It is saved
				// under Android/files on external storage, and this activity's class name is
				// passed to the downloader. Any other id goes to the store page through goToAppGP
				// with the package name and id.
				if (item.getPackageId().contains(".apk")) {
					String folder = Environment.getExternalStorageDirectory() + "/Android/files/";
					new DownloadControl().startDownload(AppActivity.this, item.getPackageId(), folder,
							AppActivity.class.getCanonicalName());
				} else {
					new InstallFuns(AppActivity.this).goToAppGP(item.getPackageName(), item.getPackageId());
				}
			}
		});
	}

	public class LEAdapter extends BaseAdapter {
		private LayoutInflater mInflater = null;
		private ViewHolder mViewHolder;

		public LEAdapter(Context context) {
			super();
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			if (list == null || list.size() == 0) {
				return 0;
			}
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Holder pattern: a new row inflates the item layout once and caches its four views in
			// the tag, and a recycled row reuses the cached holder. Because rows are reused, both
			// branches below must set the marker visibility, name color and status icon, and they
			// do.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.item_appstore, null);
				mViewHolder = new ViewHolder();
				mViewHolder.imgIcon = (ImageView) convertView.findViewById(R.id.img);
				mViewHolder.imgSTT = (ImageView) convertView.findViewById(R.id.imageView1);
				mViewHolder.tvwName = (TextView) convertView.findViewById(R.id.name);
				mViewHolder.view = convertView.findViewById(R.id.view1);
				convertView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) convertView.getTag();
			}
			Object_AdsApps item = list.get(position);
			Picasso.with(AppActivity.this.getBaseContext()).load(item.getIconUrl()).priority(Picasso.Priority.LOW)
					.error(R.drawable.bgimgloaderor2).placeholder(R.drawable.bg_loadingimage_green)
					.into(mViewHolder.imgIcon);
			mViewHolder.tvwName.setText(item.getName1());
			boolean isInstall = InstallFuns.isInstalled(AppActivity.this, item.getPackageName());
			// A row is highlighted when its priority is 2 or more and its package is not
			// installed. For example, priority 3 and not installed shows the marker view, the blue
			// name and the hot icon. After installation, or at priority 1, the row returns to the
			// plain style with an invisible marker.
			if (item.getPriority() >= 2 && !isInstall) {
				mViewHolder.view.setVisibility(View.VISIBLE);
				mViewHolder.tvwName.setTextColor(Color.parseColor("#3060b3"));
				mViewHolder.imgSTT.setBackgroundResource(R.drawable.ico_hot);
			} else {
				mViewHolder.view.setVisibility(View.INVISIBLE);
				mViewHolder.tvwName.setTextColor(AppActivity.this.getResources().getColor(R.color.black2));
				mViewHolder.imgSTT.setBackgroundResource(R.drawable.none);
			}

			return convertView;

		}

		class ViewHolder {
			ImageView imgIcon;
			TextView tvwName;
			ImageView imgSTT;
			View view;
		}
	}

	public void onBackClick(View v) {
		finish();
	}

	/**
	 * Orders file paths by last-modified time, newest first. If object1 was modified later, dt1 is
	 * greater, so dt2.compareTo(dt1) is negative and object1 sorts earlier. Null or empty paths,
	 * and any exception, give 0, so that pair counts as equal.
	 */
	public class CustomComparator implements Comparator<String> {
		@Override
		public int compare(String object1, String object2) {
			int k = 0;
			try {
				if (object1 != null && object2 != null && !object1.equals("") && !object2.equals("")) {
					Date dt1 = new Date(new File(object1).lastModified());
					Date dt2 = new Date(new File(object2).lastModified());
					k = dt2.compareTo(dt1);
				}
			} catch (Exception e) {
			}

			return k;
		}
	}

}
