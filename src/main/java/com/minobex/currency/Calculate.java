/*
 * Shows a numeric keypad for entering an amount. On creation it inflates the layout, looks up
 * fourteen button views and the display, and sets one font on the labels. The display starts with
 * the amount saved under PrefKeys.moneyKey, and the theme is applied with a transparent colour.
 * Each button then gets its own listener built with this activity. Pressing back closes the screen
 * with a fade.
 */
package com.minobex.currency;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minobex.theme.ThemeHelper;
import com.minobex.prefs.PrefKeys;

public class Calculate extends Activity {

	private Context context;
	/**
	 * Unlike the private fields, prefs and display are package-private, so other classes in this
	 * package can reach them through the activity.
	 */
	SharedPreferences prefs;

	private Typeface typeface;
	TextView display;

	private LinearLayout dotButton, button0, button1, button2, button3,
			button4, button5, button6, button7, button8, button9, backButton, okButton,
			clearButton;

	private ThemeHelper themeHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.calculate);

		context = this;

		prefs = PrefKeys.getPrefs(context);

		// The font is loaded from assets once and reused for every label below.
		// Typeface.createFromAsset throws if the asset file is missing.
		typeface = Typeface.createFromAsset(getAssets(), "fonts/helvetica.otf");
		display = (TextView) findViewById(R.id.Text_Numbers);
		dotButton = (LinearLayout) findViewById(R.id.Btn_dot);
		button0 = (LinearLayout) findViewById(R.id.Btn_0);
		button1 = (LinearLayout) findViewById(R.id.Btn_1);
		button2 = (LinearLayout) findViewById(R.id.Btn_2);
		button3 = (LinearLayout) findViewById(R.id.Btn_3);
		button4 = (LinearLayout) findViewById(R.id.Btn_4);
		button5 = (LinearLayout) findViewById(R.id.Btn_5);
		button6 = (LinearLayout) findViewById(R.id.Btn_6);
		button7 = (LinearLayout) findViewById(R.id.Btn_7);
		button8 = (LinearLayout) findViewById(R.id.Btn_8);
		button9 = (LinearLayout) findViewById(R.id.Btn_9);
		backButton = (LinearLayout) findViewById(R.id.Btn_Back);
		okButton = (LinearLayout) findViewById(R.id.Btn_OK);
		// These lookups only work after setContentView has run; before that, findViewById returns
		// null and the later setOnClickListener calls would throw.
		clearButton = (LinearLayout) findViewById(R.id.Btn_C);

		((TextView) findViewById(R.id.TextView01)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView02)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView03)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView04)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView05)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView06)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView07)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView09)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView10)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView11)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView13)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView14)).setTypeface(typeface);
		((TextView) findViewById(R.id.TextView15)).setTypeface(typeface);
		((TextView) findViewById(R.id.Text_Numbers)).setTypeface(typeface);

		// When no amount has been saved yet, the display starts at "1".
		display.setText(prefs.getString(PrefKeys.moneyKey, "1"));

		// On a new activity instance themeHelper is still null at this point.
		themeHelper = ThemeHelper.applyTheme(this, themeHelper);
		ThemeHelper.setColor(themeHelper, Color.TRANSPARENT);

		// Each listener receives this activity instance rather than a view, one distinct listener
		// class per button.
		clearButton.setOnClickListener(new ResetClickListener(this));
		dotButton.setOnClickListener(new DecimalPointListener(this));
		button0.setOnClickListener(new Digit0Listener(this));
		button1.setOnClickListener(new Digit1Listener(this));
		button2.setOnClickListener(new Digit2Listener(this));
		button3.setOnClickListener(new Digit3Listener(this));
		button4.setOnClickListener(new Digit4Listener(this));
		button5.setOnClickListener(new Digit5Listener(this));
		button6.setOnClickListener(new Digit6Listener(this));
		button7.setOnClickListener(new Digit7Listener(this));
		button8.setOnClickListener(new Digit8Listener(this));
		button9.setOnClickListener(new Digit9Listener(this));
		backButton.setOnClickListener(new BackspaceListener(this));
		okButton.setOnClickListener(new SaveAmountListener(this));
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// This is called right after finish() so the fade replaces the default exit animation.
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
	}
}
