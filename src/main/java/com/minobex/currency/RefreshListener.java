/*
 * Forwards each click on its view to the activity's refreshRates method.
 */
package com.minobex.currency;

import android.view.View;

final class RefreshListener implements View.OnClickListener {

    final MainActivity activity;

    RefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.refreshRates();
    }
}
