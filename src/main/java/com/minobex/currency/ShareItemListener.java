/*
 * Shares a store link for the package named by C.getExpectedPackage as plain text, through a
 * system chooser titled with the Share string. The held MoreMenuListener supplies the activity
 * context.
 */
package com.minobex.currency;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.minobex.constants.C;

final class ShareItemListener implements MenuItem.OnMenuItemClickListener {

    final MoreMenuListener popupMenuListener;

    ShareItemListener(MoreMenuListener popupMenuListener) {
        this.popupMenuListener = popupMenuListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context context = popupMenuListener.activity.context;
        // The store link names the package from C.getExpectedPackage as its id.
        String url = "https://play.google.com/store/apps/details?id=" + C.getExpectedPackage();
        // ACTION_SEND with a text/plain type and EXTRA_TEXT lets any app that accepts shared text
        // receive the link.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Wrapping in a chooser makes the system ask for a target app on each share.
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.Share)));
        // Returning false leaves the click unconsumed.
        return false;
    }
}
