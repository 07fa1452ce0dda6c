/*
 * Takes the size from the layout as the ceiling and refits whenever the width or the text changes,
 * measuring with the view's own Paint.
 */
package com.minobex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text size until the text fits its width.
 */
public class AutoScaleTextView extends TextView {

	private float maxTextSize;

	public AutoScaleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxTextSize = getTextSize();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int after) {
		super.onTextChanged(text, start, before, after);
		fit();
	}

	private void fit() {
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		// Skips fitting before layout, while the inner width is not yet positive, and when no
		// starting size was read.
		if (width <= 0 || maxTextSize == 0)
			return;
		float size = maxTextSize;
		getPaint().setTextSize(size);
		// Each pass lowers the size by 1px and measures again. Example: from 40px it stops at the
		// first size whose text fits the width, or at 1px.
		while (size > 1 && getPaint().measureText(getText().toString()) > width) {
			size--;
			getPaint().setTextSize(size);
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}
}
