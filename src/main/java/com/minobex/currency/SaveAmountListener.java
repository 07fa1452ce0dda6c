/*
 * Runs when the keypad's OK is pressed. It normalizes the displayed number, commits it under
 * PrefKeys.moneyKey, and finishes Calculate with a fade, so the main screen reads the new amount
 * when it resumes.
 */
package com.minobex.currency;

import android.view.View;

import com.minobex.prefs.PrefKeys;

/**
 * Stores the display text as the amount, then closes the calculator.
 */
final class SaveAmountListener implements View.OnClickListener {

    final Calculate calculator;

    SaveAmountListener(Calculate calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void onClick(View v) {
        String next = calculator.display.getText().toString();

        // do not allow 0
        if (next.equals("0")) {
            next = "1";
        }

        // A trailing point such as "12." is saved as "12".
        String last = next.substring(next.length() - 1);
        if (last.equals(".")) {
            // DecimalPointListener never adds a second point, so this removes only the trailing
            // one.
            next = next.replace(".", "");
        }

        // Committed synchronously before finish, so the value is stored by the time MainActivity
        // resumes.
        calculator.prefs.edit().putString(PrefKeys.moneyKey, next).commit();
        calculator.finish();
        calculator.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
