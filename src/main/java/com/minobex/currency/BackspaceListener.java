/*
 * Deletes the last character of the calculator's display text on each click.
 */
package com.minobex.currency;

import android.view.View;

final class BackspaceListener implements View.OnClickListener {

    final Calculate calculator;

    BackspaceListener(Calculate calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        int len = calculator.display.getText().toString().length();
        if (len > 1) {
            calculator.display.setText(calculator.display.getText().toString().substring(0, len - 1));
        }
        // Uses the length read before any edit, so "7" turns into "0" rather than an empty string,
        // "75" only becomes "7", and an empty display is left alone.
        if (len == 1) {
            calculator.display.setText("0");
        }
    }
}
