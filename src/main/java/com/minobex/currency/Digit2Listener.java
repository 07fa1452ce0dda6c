/*
 * Types the digit 2 into the calculator's display, replacing a lone zero rather than extending it.
 */
package com.minobex.currency;

import android.view.View;

final class Digit2Listener implements View.OnClickListener {

    final Calculate calculator;

    Digit2Listener(Calculate calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        // Typing on "0" gives "2" instead of "02"; any other text, including "0." or an empty
        // display, simply gets the digit appended.
        if (calculator.display.getText().toString().equals("0")) {
            calculator.display.setText("2");
        } else {
            calculator.display.setText(calculator.display.getText().toString() + "2");
        }
    }
}
