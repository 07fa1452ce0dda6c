/*
 * Flips MainActivity.showAllCurrencies, relabels the from and to texts, stores the flag under
 * PrefKeys.showAllKey, then rebuilds the list. Example: with selectedCurrency "jpy" and the flag
 * turning false, fromText shows the All_Currency string and toText shows "JPY".
 */
package com.minobex.currency;

import android.view.View;

import com.minobex.prefs.PrefKeys;

/**
 * Swaps the conversion direction and the two labels to match.
 */
final class ToggleDirectionListener implements View.OnClickListener {

    final MainActivity activity;

    ToggleDirectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showAllCurrencies = !activity.showAllCurrencies;
        // Showing all means the selected currency is "from" and all currencies are "to".
        if (activity.showAllCurrencies) {
            activity.fromText.setText(activity.selectedCurrency.toUpperCase());
            activity.toText.setText(activity.context.getString(R.string.All_Currency));
        } else {
            activity.fromText.setText(activity.context.getString(R.string.All_Currency));
            activity.toText.setText(activity.selectedCurrency.toUpperCase());
        }
        // Saved with commit before rebuildList, so the rebuilt list sees the new direction.
        activity.prefs.edit().putBoolean(PrefKeys.showAllKey, activity.showAllCurrencies).commit();

        activity.rebuildList();
    }
}
