/*
 * Lists the images under Constant.FOLDERSDCARDIMAGE with FileManager, shows them in a grid through
 * AdapterPhoto and opens a tapped one in any app that views images. listPath and the adapter's
 * list are built in the same order, so a grid position indexes both.
 */
package com.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.adapter.AdapterPhoto;
import com.bean.Object_Photo;
import com.data.Constant;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photos taken with the camera, newest first; a tap opens one in a viewer.
 */
public class GalleryActivity extends Activity {
	private List<String> listPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery);
		// Paths arrive newest first and are kept in a field so the click listener can map a
		// position back to its file.
		listPath = FileManager.listImages(new File(Constant.FOLDERSDCARDIMAGE));
		List<Object_Photo> listPhoto = new ArrayList<Object_Photo>();
		for (String path : listPath) {
			listPhoto.add(new Object_Photo("file://" + path));
		}
		GridView grid = (GridView) findViewById(R.id.lvItem);
		grid.setAdapter(new AdapterPhoto(this, listPhoto, getResources().getDimensionPixelSize(R.dimen.w_temframe)));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(listPath.get(position))), "image/*");
				// With no image viewer installed, the tap does nothing.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}
			}
		});
	}

	public void onBackClick(View view) {
		finish();
	}
}
