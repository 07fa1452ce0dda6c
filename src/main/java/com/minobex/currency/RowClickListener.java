/*
 * Click listener set once on each row's right layout; it keeps the adapter, and its handler takes
 * no action.
 */
package com.minobex.currency;

import android.view.View;

final class RowClickListener implements View.OnClickListener {

	final CurrencyAdapter adapter;

	RowClickListener(CurrencyAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public final void onClick(View v) {
	}
	
}
