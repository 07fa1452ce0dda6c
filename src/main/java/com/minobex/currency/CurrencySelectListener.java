/*
 * Handles a click on a row's flag area. It makes that row's currency code the selected one, saves
 * it to prefs, updates the header unit text, flag and from/to labels, and animates the header. It
 * then calls rebuildList, because every displayed price is computed against selectedCurrency.
 */
package com.minobex.currency;

import android.view.View;

import com.minobex.constants.C;
import com.minobex.prefs.PrefKeys;

import java.io.File;
import java.util.Map;

final class CurrencySelectListener implements View.OnClickListener {

	final int position;
	final CurrencyAdapter adapter;

	CurrencySelectListener(CurrencyAdapter adapter,
			int position) {
		super();
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View v) {
		// Clicking the currency that is already selected returns before any pref write, animation
		// or rebuild.
		if (adapter.activity.selectedCurrency
				.equals(((Map) adapter.activity.displayList
						.get(position)).get("country")))
			return;

		adapter.activity.selectedCurrency = (String) ((Map) adapter.activity.displayList
				.get(position)).get("country");
		// commit writes synchronously, and onCreate reads the same key, so the choice survives a
		// restart.
		adapter.activity.prefs
				.edit()
				.putString(PrefKeys.currencyKey,
						adapter.activity.selectedCurrency)
				.commit();

		adapter.activity.unitText
				.setText(adapter.activity.selectedCurrency.toUpperCase());
		// The flag comes from flagFiles, which CurrencyAdapter fills for every bound row,
		// including the one just clicked.
		adapter.activity.aQuery.id(adapter.activity.flagImage).image((File)adapter.activity.flagFiles.get(adapter.activity.selectedCurrency),100);

		C.showWithAnimation(adapter.activity.context, adapter.activity.flagImage);
		C.showWithAnimation(adapter.activity.context, adapter.activity.topUnitLayout);
		
		// The label order mirrors rebuildList: when showAllCurrencies is true the selected
		// currency is the source, and otherwise it is the target.
		if (adapter.activity.showAllCurrencies) {
			adapter.activity.fromText
					.setText(adapter.activity.selectedCurrency.toUpperCase());
			adapter.activity.toText
					.setText(adapter.activity.context
							.getString(R.string.All_Currency));
		} else {
			adapter.activity.fromText.setText(adapter.activity.context
					.getString(R.string.All_Currency));
			adapter.activity.toText
					.setText(adapter.activity.selectedCurrency
							.toUpperCase());
		}

		adapter.activity.rebuildList();
	}
	
}
