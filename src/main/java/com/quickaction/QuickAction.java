/*
 * Popup that holds a row or column of action views, each inflated from item_action when it is
 * added. addActionItem stores the item together with its position, and the view's click handler
 * reports that position and the action id to the listener before dismissing. show drops the popup
 * below the anchor. Being focusable and outside-touchable, it closes on a touch outside.
 */
package com.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormeza.hdcameraeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of action items under an anchor view. A tap reports the item's position and id
 * and closes the popup.
 */
public class QuickAction extends PopupWindow {
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	public interface OnActionItemClickListener {
		public void onItemClick(QuickAction source, int pos, int actionId);
	}

	private Context mContext;
	private LinearLayout track;
	private List<ActionItem> actionItems = new ArrayList<ActionItem>();
	private OnActionItemClickListener listener;

	public QuickAction(Context mContext, int orientation) {
		super(mContext);
		this.mContext = mContext;
		track = new LinearLayout(mContext);
		// Any value other than HORIZONTAL gives a vertical track.
		track.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		track.setBackgroundColor(Color.WHITE);
		setContentView(track);
		setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
		setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		// Together with setOutsideTouchable, a background drawable lets a touch outside the popup
		// dismiss it.
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setFocusable(true);
		setOutsideTouchable(true);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void addActionItem(final ActionItem action) {
		// Read before the add, so the first item reports position 0 and later items count up in
		// insertion order.
		final int pos = actionItems.size();
		actionItems.add(action);
		View item = LayoutInflater.from(mContext).inflate(R.layout.item_action, track, false);
		((ImageView) item.findViewById(R.id.img)).setImageResource(action.getIcon());
		TextView title = (TextView) item.findViewById(R.id.name);
		// A non-null string title takes precedence; items built with a resource id have a null
		// title and use the resource.
		if (action.getTitle() != null) {
			title.setText(action.getTitle());
		} else {
			title.setText(action.getTitleRes());
		}
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, a tap still dismisses the popup.
				if (listener != null) {
					listener.onItemClick(QuickAction.this, pos, action.getActionId());
				}
				dismiss();
			}
		});
		track.addView(item);
	}

	public void show(View anchor) {
		showAsDropDown(anchor);
	}
}
