/*
 * Types the digit 5 into the calculator's display, replacing a lone zero rather than extending it.
 */
package com.minobex.currency;

import android.view.View;

final class Digit5Listener implements View.OnClickListener {

    final Calculate calculator;

    Digit5Listener(Calculate calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        // Typing on "0" gives "5" instead of "05"; any other text, including "0." or an empty
        // display, simply gets the digit appended.
        if (calculator.display.getText().toString().equals("0")) {
            calculator.display.setText("5");
        } else {
            calculator.display.setText(calculator.display.getText().toString() + "5");
        }
    }
}
