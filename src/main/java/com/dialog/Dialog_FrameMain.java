/*
 * Shows a titled grid of frame thumbnails through AdapterPhoto and hands the tapped frame to the
 * listener before closing. setList can swap the list at any time. Before onCreate the list is only
 * stored and onCreate draws it; after onCreate the grid gets a new adapter at once.
 */
package com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.adapter.AdapterPhoto;
import com.bean.Object_Photo;
import com.dormeza.hdcameraeditor.R;

import java.util.List;

/**
 * A category's frames in a grid: a tap → onItemClick and closes.
 */
public class Dialog_FrameMain extends Dialog {

	public interface ReadyListener {
		public void onItemClick(Object_Photo objPhoto);
	}

	private Activity mActivity;
	private List<Object_Photo> list;
	private String title = "";
	private ReadyListener readyListener;
	private TextView tvwTitle;
	private GridView grid;

	public Dialog_FrameMain(Activity mActivity, List<Object_Photo> list, ReadyListener readyListener) {
		super(mActivity, R.style.DialogTheme);
		this.mActivity = mActivity;
		this.list = list;
		this.readyListener = readyListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_framemain);
		tvwTitle = (TextView) findViewById(R.id.tvwTitle);
		grid = (GridView) findViewById(R.id.gridFrames);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads the list current at tap time, so taps after setList pick from the new
				// list.
				readyListener.onItemClick(list.get(position));
				dismiss();
			}
		});
		fill();
	}

	public void setList(String title, List<Object_Photo> list) {
		this.title = title;
		this.list = list;
		fill();
	}

	private void fill() {
		// Views exist only after onCreate; returning here leaves drawing to onCreate's own call.
		if (grid == null)
			return;
		tvwTitle.setText(title);
		grid.setAdapter(new AdapterPhoto(mActivity, list,
				mActivity.getResources().getDimensionPixelSize(R.dimen.w_temframe)));
	}
}
