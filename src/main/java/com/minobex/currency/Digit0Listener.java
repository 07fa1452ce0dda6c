/*
 * Appends a zero to the calculator's display while refusing to build leading zeros.
 */
package com.minobex.currency;

import android.view.View;

final class Digit0Listener implements View.OnClickListener {

    final Calculate calculator;

    Digit0Listener(Calculate calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        // An empty display or one showing just "0" is left unchanged, so "00" never forms, while
        // "5" becomes "50" and "0." becomes "0.0".
        if (calculator.display.getText().toString().length() != 0 && !calculator.display.getText().toString().equals("0")) {
            calculator.display.setText(calculator.display.getText().toString() + "0");
        }
    }
}
