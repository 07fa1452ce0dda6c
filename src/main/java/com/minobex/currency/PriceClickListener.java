/*
 * Click listener set on each row's rate text; it keeps a reference to the adapter, and its handler
 * takes no action.
 */
package com.minobex.currency;

import android.view.View;

final class PriceClickListener implements View.OnClickListener {

	final CurrencyAdapter adapter;

	PriceClickListener(CurrencyAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) { 
	}
}
