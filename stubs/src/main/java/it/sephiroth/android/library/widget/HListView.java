// Replacement for the HListView library (not served): lays the adapter's views out in one
// horizontally scrolling row, rebuilds them when the data changes and reports taps by position.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Builds every adapter view at once into one horizontal LinearLayout, calling getView with a null
 * convertView so nothing is recycled, unlike the library's HListView, which reuses item views as
 * it scrolls.
 */
public class HListView extends AdapterView<ListAdapter> {
	private final LinearLayout row;
	private ListAdapter adapter;
	private OnItemClickListener onItemClickListener;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			rebuild();
		}

		@Override
		public void onInvalidated() {
			rebuild();
		}
	};

	public HListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		rebuild();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	private void rebuild() {
		row.removeAllViews();
		if (adapter == null)
			return;
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View item = adapter.getView(i, null, row);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(HListView.this, v, position,
								adapter.getItemId(position));
					}
				}
			});
			row.addView(item);
		}
	}
}
