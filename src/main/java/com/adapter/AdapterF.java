/*
 * Feeds the editor's strip of entries into a list or grid view, reading the list given to the
 * constructor, which is kept rather than copied. getView inflates a row only when no recycled one
 * is offered, and then sets the icon, name visibility, text and lock mark from the entry every
 * time.
 */
package com.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bean.Object_HL;
import com.dormeza.hdcameraeditor.R;

import java.util.List;

/**
 * The editor's strip: an icon and a name per entry. A separator shows only its icon, and a locked
 * entry shows a lock mark.
 */
public class AdapterF extends BaseAdapter {
	private Activity mActivity;
	private List<Object_HL> listFuntions;

	public AdapterF(Activity mActivity, List<Object_HL> listFuntions) {
		this.mActivity = mActivity;
		this.listFuntions = listFuntions;
	}

	@Override
	public int getCount() {
		return listFuntions.size();
	}

	@Override
	public Object_HL getItem(int position) {
		return listFuntions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mActivity.getLayoutInflater().inflate(R.layout.item_funtion, parent, false);
		}
		Object_HL hl = listFuntions.get(position);
		ImageView img = (ImageView) convertView.findViewById(R.id.img);
		TextView name = (TextView) convertView.findViewById(R.id.name);
		// Both branches set the image, so a recycled row never keeps the icon of the entry it
		// showed before; an icon of 0 or less clears it.
		if (hl.getIcon() > 0) {
			img.setImageResource(hl.getIcon());
		} else {
			img.setImageDrawable(null);
		}
		boolean isSeparator = hl.getType() == Object_HL.TYPE_SEPEACE;
		name.setVisibility(isSeparator ? View.GONE : View.VISIBLE);
		name.setText(hl.getName());
		convertView.findViewById(R.id.lock).setVisibility(hl.isActive() ? View.GONE : View.VISIBLE);
		return convertView;
	}
}
