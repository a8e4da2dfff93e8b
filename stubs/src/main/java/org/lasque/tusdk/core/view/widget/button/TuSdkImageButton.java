// Stand-in for the camera SDK (not served): its image button is a plain ImageView.
package org.lasque.tusdk.core.view.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TuSdkImageButton extends ImageView {
	public TuSdkImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}
}
