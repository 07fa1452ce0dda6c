/*
 * Drives the Calculate keypad with real button clicks and checks its display and the amount
 * committed to preferences. One test runs end to end with MainActivity, so the new amount shows up
 * converted on the main screen. Each test starts from AppHost.install.
 */
package com.minobex.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.minobex.prefs.PrefKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalculateTest {

	@Before
	public void setUp() throws Exception {
		AppHost.install();
	}

	static void press(Calculate keypad, int... keys) {
		for (int key : keys)
			keypad.findViewById(key).performClick();
	}

	static String display(Calculate keypad) {
		return keypad.display.getText().toString();
	}

	@Test
	public void amountTypedOnTheKeypadIsConvertedOnTheMainScreen() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = main.get();
		AppHost.idleUntil(() -> activity.adapter != null);
		shadowOf(activity).getNextStartedActivity(); // Help, on the first start

		activity.findViewById(R.id.Text_Money).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Calculate.class.getName(), intent.getComponent().getClassName());
		// Paused while the keypad runs and resumed afterwards, so the main screen rereads the
		// committed amount on resume.
		main.pause();
		Calculate keypad = Robolectric.buildActivity(Calculate.class, intent).setup().get();
		assertEquals("1", display(keypad));
		press(keypad, R.id.Btn_2, R.id.Btn_5, R.id.Btn_OK);
		assertTrue(keypad.isFinishing());
		main.resume();
		assertEquals("125", ((TextView) activity.findViewById(R.id.Text_Money)).getText().toString());
		// Example: 125 × 150, the served jpy rate, gives 18750, shown with eight decimals.
		assertEquals("18750.00000000", MainActivityTest.price(activity, "jpy"));
	}

	@Test
	public void keypadRules() {
		Calculate keypad = Robolectric.buildActivity(Calculate.class).setup().get();
		press(keypad, R.id.Btn_C, R.id.Btn_0);
		assertEquals("0", display(keypad));
		// The second point and the trailing one are ignored, so the display stays "7.0".
		press(keypad, R.id.Btn_7, R.id.Btn_dot, R.id.Btn_dot, R.id.Btn_0, R.id.Btn_dot);
		assertEquals("7.0", display(keypad));
		// Each Back drops the last character: "7.0" becomes "7.", then "7".
		press(keypad, R.id.Btn_Back, R.id.Btn_Back);
		assertEquals("7", display(keypad));
		// Removing "7" leaves "0", and Back on "0" keeps "0".
		press(keypad, R.id.Btn_Back, R.id.Btn_Back);
		assertEquals("0", display(keypad));
		// SaveAmountListener turns "0" into "1" before saving.
		press(keypad, R.id.Btn_OK);
		assertEquals("1", PrefKeys.getPrefs(keypad).getString(PrefKeys.moneyKey, ""));

		keypad = Robolectric.buildActivity(Calculate.class).setup().get();
		// A new keypad shows the saved amount, so the digits below append to "1", and the trailing
		// point is dropped on save.
		assertEquals("1", display(keypad));
		press(keypad, R.id.Btn_1, R.id.Btn_3, R.id.Btn_4, R.id.Btn_6, R.id.Btn_8, R.id.Btn_9, R.id.Btn_dot, R.id.Btn_OK);
		assertEquals("1134689", PrefKeys.getPrefs(keypad).getString(PrefKeys.moneyKey, ""));
	}
}
