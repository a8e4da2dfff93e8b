/*
 * Builds a grid of the photo paths passed in the intent, lets the user style a caption through
 * Dialog_CaptionText, and saves the panel view as one JPEG. Images load asynchronously through
 * Picasso, so a save captures the caption plus only the cells that have finished loading.
 */
package com.main;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.data.ComonApp;
import com.data.Constant;
import com.dialog.Dialog_CaptionText;
import com.dormeza.hdcameraeditor.R;
import com.garnevan.PCollageFuns;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;

/**
 * The collage: the picked photos in a grid inside one panel, with a caption, saved as one picture.
 */
public class GridPhoto_Activity extends Activity {
	private View panel;
	private TextView tvwCaption;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gridphoto);
		panel = findViewById(R.id.panel);
		tvwCaption = (TextView) findViewById(R.id.tvwCaption);
		String[] listPhoto = getIntent().getStringArrayExtra(Constant.LIST_PHOTO);
		// A missing extra gives an empty grid instead of a crash.
		if (listPhoto == null) {
			listPhoto = new String[0];
		}
		GridLayout grid = (GridLayout) findViewById(R.id.gridPhoto);
		// The column count is the ceiling of the square root, at least 1, e.g. 5 photos → 3
		// columns (2 rows), 4 → 2, 0 → 1.
		int columns = Math.max(1, (int) Math.ceil(Math.sqrt(listPhoto.length)));
		grid.setColumnCount(columns);
		// Cells are square and share the screen width, e.g. 1080 px over 3 columns gives 360 px.
		int cell = getResources().getDisplayMetrics().widthPixels / columns;
		for (String path : listPhoto) {
			ImageView img = new ImageView(this);
			grid.addView(img, new GridLayout.LayoutParams(new FrameLayout.LayoutParams(cell, cell)));
			// Decoding at cell size with a centre crop keeps each image's memory to the cell, not
			// the full photo.
			Picasso.with(this).load(Uri.fromFile(new File(path))).resize(cell, cell).centerCrop().into(img);
		}
	}

	public void onCaptionClick(View view) {
		new Dialog_CaptionText(this, tvwCaption, getResources().getColor(R.color.black2), Dialog_CaptionText.TYPE_GRID,
				new Dialog_CaptionText.ReadyListener() {
					@Override
					public void onOk(EditText edtValue, boolean isShadow, int layout_gravity) {
						tvwCaption.setText(edtValue.getText().toString());
						tvwCaption.setTypeface(edtValue.getTypeface(),
								edtValue.getTypeface() == null ? 0 : edtValue.getTypeface().getStyle());
						tvwCaption.setTextColor(edtValue.getTextColors());
						tvwCaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, edtValue.getTextSize());
						tvwCaption.setGravity(edtValue.getGravity());
						// A shadow radius of 0 removes the shadow layer.
						if (isShadow) {
							tvwCaption.setShadowLayer(2, 1, 1, Color.BLACK);
						} else {
							tvwCaption.setShadowLayer(0, 0, 0, Color.BLACK);
						}
						// -1 leaves the caption's current layout gravity unchanged.
						if (layout_gravity != -1) {
							FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tvwCaption.getLayoutParams();
							lp.gravity = layout_gravity;
							tvwCaption.setLayoutParams(lp);
						}
					}
				}).show();
	}

	public void onSaveClick(View view) {
		// An empty subfolder saves straight into the save folder; getfileName gives a new name on
		// each call.
		Uri uri = new PCollageFuns().saveToSdCard(this, ComonApp.getPathToSave(this), "",
				PCollageFuns.getfileName(), PCollageFuns.getBitmapFromView(panel), null);
		Toast.makeText(this, uri == null ? getString(R.string.SaveFailed) : getString(R.string.SavedTo, uri.getPath()),
				Toast.LENGTH_LONG).show();
	}

	public void onBackClick(View view) {
		finish();
	}
}
