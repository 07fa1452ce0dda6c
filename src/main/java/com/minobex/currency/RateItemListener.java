package com.minobex.currency;

import android.view.MenuItem;

import com.minobex.constants.C;
import com.minobex.util.StorePage;

/**
 * Passes the context and C.getExpectedPackage to StorePage.open; returning false leaves the click
 * unconsumed.
 */
final class RateItemListener implements MenuItem.OnMenuItemClickListener {

    final MoreMenuListener popupMenuListener;

    RateItemListener(MoreMenuListener popupMenuListener) {
        this.popupMenuListener = popupMenuListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StorePage.open(popupMenuListener.activity.context, C.getExpectedPackage());
        return false;
    }
}
