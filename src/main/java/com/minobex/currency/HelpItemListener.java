/*
 * Opens the Help screen from a popup menu item, reaching the host activity through the
 * MoreMenuListener that attached this listener.
 */
package com.minobex.currency;

import android.content.Intent;
import android.view.MenuItem;

final class HelpItemListener implements MenuItem.OnMenuItemClickListener {

    final MoreMenuListener popupMenuListener;

    HelpItemListener(MoreMenuListener popupMenuListener) {
        this.popupMenuListener = popupMenuListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent helpIntent = new Intent();
        helpIntent.setClass(popupMenuListener.activity.context, Help.class);
        popupMenuListener.activity.startActivity(helpIntent);
        // Swaps the default transition for the platform fade animations; this call has to come
        // right after startActivity to apply.
        popupMenuListener.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Returning false leaves the click unconsumed.
        return false;
    }
}
