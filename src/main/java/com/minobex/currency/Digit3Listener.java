/*
 * Types the digit 3 into the calculator's display, replacing a lone zero rather than extending it.
 */
package com.minobex.currency;

import android.view.View;

final class Digit3Listener implements View.OnClickListener {

    final Calculate calculator;

    Digit3Listener(Calculate calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        // Typing on "0" gives "3" instead of "03"; any other text, including "0." or an empty
        // display, simply gets the digit appended.
        if (calculator.display.getText().toString().equals("0")) {
            calculator.display.setText("3");
        } else {
            calculator.display.setText(calculator.display.getText().toString() + "3");
        }
    }
}
