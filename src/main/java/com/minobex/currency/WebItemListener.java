/*
 * Opens an address in whichever app handles it when the popup's web item is clicked, then applies
 * a fade transition.
 */
package com.minobex.currency;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.minobex.constants.C;

final class WebItemListener implements MenuItem.OnMenuItemClickListener {

    final MoreMenuListener popupMenuListener;

    WebItemListener(MoreMenuListener popupMenuListener) {
        this.popupMenuListener = popupMenuListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The string C.getSecret returns for the activity's context is parsed unchanged into the
        // Uri handed to the ACTION_VIEW intent.
        Uri uri = Uri.parse(C.getSecret(popupMenuListener.activity.context));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        popupMenuListener.activity.startActivity(intent);
        popupMenuListener.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // Returning false leaves the click unconsumed.
        return false;
    }
}
