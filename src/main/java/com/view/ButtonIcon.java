/*
 * A plain Button subclass with only the attribute constructor, so layouts can inflate it.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The dialogs' icon buttons.
 */
public class ButtonIcon extends Button {
	public ButtonIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
