/*
 * Builds and shows a popup menu under the clicked view. It picks a Chinese-specific or default
 * menu resource by locale, then wires items by position to rate, share, help and optional web
 * listeners. Each listener receives this object and reaches the activity through it.
 */
package com.minobex.currency;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.Locale;

final class MoreMenuListener implements View.OnClickListener {

    final MainActivity activity;

    MoreMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // On devices below Ice Cream Sandwich (API 14) the click does nothing at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            PopupMenu popup = new PopupMenu(activity.context, v);

            final Locale current = Locale.getDefault();
            String language = current.getLanguage();
            String country = activity.context.getResources().getConfiguration().locale.getCountry();
            // Joins the default locale's language with the resource configuration's country; only
            // language "zh" plus country "CN" gives "zhCN" and selects the Chinese menu.
            boolean isChina = (language + country).equals("zhCN");

            if (isChina) {
                popup.getMenuInflater().inflate(R.menu.popupmenu_cn, popup.getMenu());
            } else {
                popup.getMenuInflater().inflate(R.menu.popupmenu, popup.getMenu());
            }

            // Items are bound by index, so both menu resources must order rate, share and help as
            // items 0, 1 and 2.
            MenuItem rateItem = popup.getMenu().getItem(0);
            rateItem.setOnMenuItemClickListener(new RateItemListener(this));
            MenuItem shareItem = popup.getMenu().getItem(1);
            shareItem.setOnMenuItemClickListener(new ShareItemListener(this));
            MenuItem helpItem = popup.getMenu().getItem(2);
            helpItem.setOnMenuItemClickListener(new HelpItemListener(this));
            // The fourth item is optional; if fetching or wiring index 3 throws, the error is
            // ignored and the popup still shows without a web entry.
            try {
                MenuItem webItem = popup.getMenu().getItem(3);
                webItem.setOnMenuItemClickListener(new WebItemListener(this));
            } catch (final Exception any) {
                // ignored
            }

            popup.show();
        }
    }
}
