package com.minobex.currency;

import android.view.MenuItem;

import com.minobex.constants.C;
import com.minobex.util.DataLoader;

/**
 * Passes the context and C.getExpectedPackage to DataLoader.load; returning false leaves the click
 * unconsumed.
 */
final class RateItemListener implements MenuItem.OnMenuItemClickListener {

    final MoreMenuListener popupMenuListener;

    RateItemListener(MoreMenuListener popupMenuListener) {
        this.popupMenuListener = popupMenuListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DataLoader.load(popupMenuListener.activity.context, C.getExpectedPackage());
        return false;
    }
}
