/*
 * Click listener that resets the given calculator's display text to "0" whenever its view is
 * clicked.
 */
package com.minobex.currency;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
	final Calculate calculator;

	ResetClickListener(Calculate calculate) {
		super();
		this.calculator = calculate;
	}

	public final void onClick(View v) {
		this.calculator.display.setText("0");
	}
}
