/*
 * Appends a decimal point to the calculator's display when clicked, allowing at most one point in
 * the text.
 */
package com.minobex.currency;

import android.view.View;

final class DecimalPointListener implements View.OnClickListener {

    final Calculate calculator;

    DecimalPointListener(Calculate calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        // Skips the append when a point is already present or the display is empty, so "12"
        // becomes "12." while "1.2" stays unchanged.
        if (calculator.display.getText().toString().indexOf(".") < 0) {
            if (calculator.display.getText().toString().length() != 0) {
                calculator.display.setText(calculator.display.getText().toString() + ".");
            }
        }
    }
}
