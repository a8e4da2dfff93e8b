// Stand-in for the camera SDK (not served): the filter bar, hidden until showGroupView, with a
// close button that hides it again.
package org.lasque.tusdk.impl.components.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class TuCameraFilterView extends FrameLayout {
	private final Button closeButton;

	public TuCameraFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		closeButton = new Button(context);
		closeButton.setText("X");
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setVisibility(View.GONE);
			}
		});
		addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.RIGHT));
	}

	public void showGroupView() {
		setVisibility(View.VISIBLE);
		closeButton.bringToFront();
	}

	public View getCloseButton() {
		return closeButton;
	}
}
