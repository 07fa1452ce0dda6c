package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the material Button of dialog_rate: a plain Button.
 */
public class Button extends android.widget.Button {

	/**
	 * Applies none of the ripple styling that the library's Button does.
	 */
	public Button(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
