/*
 * Handles a tap on a row's favourite area. The flag is read and written under the row's currency
 * code, and the whole list is then rebuilt so its order follows the new state.
 */
package com.minobex.currency;

import android.graphics.Color;
import android.view.View;

import java.util.Map;

/**
 * Flips the per-country flag stored in prefs under the row's "country" value (default false) and
 * highlights the row when it becomes true.
 */
final class FavoriteToggleListener implements View.OnClickListener {

    final CurrencyAdapter adapter;
    final int position;

    FavoriteToggleListener(CurrencyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The preference key is the row's code itself, for example "krw", so prefs holds one
        // boolean per currency beside the app's named keys.
        boolean last = adapter.activity.prefs.getBoolean((String) ((Map) adapter.activity.displayList.get(position)).get("country"), false);
        boolean next = !last;
        // Commit writes synchronously, so rebuildList below already reads the new value.
        adapter.activity.prefs.edit().putBoolean((String) ((Map) adapter.activity.displayList.get(position)).get("country"), next).commit();
        if (next) {
            v.setBackgroundColor(0xfffff0c2);
        } else {
            v.setBackgroundColor(Color.TRANSPARENT);
        }
        adapter.activity.rebuildList();
    }
}
