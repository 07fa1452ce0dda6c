/*
 * Starts the Calculate activity from MainActivity on each click, using the platform fade-in and
 * fade-out animations for the switch.
 */
package com.minobex.currency;

import android.content.Intent;
import android.view.View;

final class OpenCalculatorListener implements View.OnClickListener {

    final MainActivity activity;

    OpenCalculatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent calculatorIntent = new Intent();
        calculatorIntent.setClass(activity.context, Calculate.class);
        activity.startActivity(calculatorIntent);
        // Must follow startActivity for the fade to apply to this launch.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
