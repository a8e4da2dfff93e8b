/*
 * Shows photos as square thumbnails in a grid. Each cell is size by size pixels, set when the cell
 * is first inflated. Picasso fetches the thumbnail URL, shows a progress animation until it
 * arrives, and scales it to fit inside the square.
 */
package com.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bean.Object_Photo;
import com.dormeza.hdcameraeditor.R;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.List;

/**
 * Square thumbnails of a list of photos, loaded with Picasso.
 */
public class AdapterPhoto extends BaseAdapter {
	private Activity mActivity;
	private List<Object_Photo> listPhoto;
	private int size;

	public AdapterPhoto(Activity mActivity, List<Object_Photo> listPhoto, int size) {
		this.mActivity = mActivity;
		this.listPhoto = listPhoto;
		this.size = size;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the grid shows nothing, though getItem still expects a
		// list.
		return listPhoto == null ? 0 : listPhoto.size();
	}

	@Override
	public Object_Photo getItem(int position) {
		return listPhoto.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(R.layout.item_overlay, parent, false);
			// Only freshly inflated cells need the size, since recycled cells already carry it.
			convertView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
		}
		ImageView img = (ImageView) convertView.findViewById(R.id.img);
		Picasso.with(mActivity).load(listPhoto.get(position).getUrlThuml())
				.placeholder(R.drawable.progress_animation).resize(size, size).centerInside().into(img);
		return convertView;
	}
}
