/*
 * Lists the images FileManager finds in the public Pictures and DCIM folders in a grid and lets
 * the user toggle photos in and out of listSelected. The grid adapter draws a cell as picked by
 * looking up that cell's path in listSelected, so every change to the selection is followed by
 * notifyDataSetChanged. Grid positions and listPath indexes line up because the adapter's photo
 * list is built from listPath in one loop. Finishing with a selection returns RESULT_OK, and back
 * returns RESULT_CANCELED.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.AdapterPhoto;
import com.bean.Object_Photo;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.FileManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to KEY_NUMBER_PHOTO photos from Pictures and DCIM. Done returns their paths under
 * "all_path" in the order picked; with one photo a single tap returns at once.
 */
public class MultiPhotoActivity extends Activity {
	/**
	 * Bare file paths as FileManager returns them; index i is grid position i.
	 */
	private List<String> listPath;
	/**
	 * Picked paths in tap order; adds are refused at maxPhoto, so it never grows past that limit.
	 */
	private List<String> listSelected = new ArrayList<String>();
	private int maxPhoto;
	private AdapterPhoto adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_multiphoto);
		// Defaults to 1 when the caller gives no limit, which turns on the finish-on-first-tap
		// branch below.
		maxPhoto = getIntent().getIntExtra("KEY_NUMBER_PHOTO", 1);
		String title = getIntent().getStringExtra("KEY_NUMBER_STR_PHOTO");
		TextView tvwTitle = (TextView) findViewById(R.id.tvwTitle);
		if (title != null) {
			tvwTitle.setText(title);
		} else {
			tvwTitle.setVisibility(View.GONE);
		}
		listPath = FileManager.listImages(
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
		List<Object_Photo> listPhoto = new ArrayList<Object_Photo>();
		for (String path : listPath) {
			listPhoto.add(new Object_Photo("file://" + path));
		}
		adapter = new AdapterPhoto(this, listPhoto, getResources().getDimensionPixelSize(R.dimen.w_temframe)) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				// Passing 0 clears a highlight that a recycled convertView may still carry from
				// another position.
				view.setBackgroundResource(listSelected.contains(listPath.get(position))
						? R.drawable.bg_selected : 0);
				return view;
			}
		};
		GridView grid = (GridView) findViewById(R.id.lvItem);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = listPath.get(position);
				// Tapping a picked photo always unpicks it, even at the limit; a new pick past the
				// limit only shows a toast and skips the redraw. For example, with maxPhoto 3 and
				// three picked, a fourth photo is refused, but tapping one of the three drops the
				// count to 2.
				if (listSelected.contains(path)) {
					listSelected.remove(path);
				} else if (listSelected.size() >= maxPhoto) {
					Toast.makeText(MultiPhotoActivity.this, getString(R.string.MaxPhoto, maxPhoto),
							Toast.LENGTH_SHORT).show();
					return;
				} else {
					listSelected.add(path);
				}
				adapter.notifyDataSetChanged();
				// With maxPhoto 2, one pick still waits for Done; only a limit of one finishes on
				// the first pick.
				if (maxPhoto == 1 && listSelected.size() == 1) {
					onDoneClick(view);
				}
			}
		});
	}

	public void onDoneClick(View view) {
		// Done with nothing picked keeps the screen open instead of returning an empty array.
		if (listSelected.size() == 0) {
			Toast.makeText(this, R.string.NoPhotoSelected, Toast.LENGTH_SHORT).show();
			return;
		}
		Intent data = new Intent().putExtra("all_path", listSelected.toArray(new String[0]));
		setResult(RESULT_OK, data);
		finish();
	}

	public void onBackClick(View view) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// Both hardware back and onBackClick end here, with no result data.
		setResult(RESULT_CANCELED);
		finish();
	}
}
