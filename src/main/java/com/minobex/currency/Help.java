/*
 * Shows the help layout with the theme and a transparent colour applied. An OK area gets a click
 * listener built with this activity, and pressing back finishes the activity with a fade.
 */
package com.minobex.currency;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.minobex.theme.ThemeHelper;

public class Help extends Activity {

	private LinearLayout okLayout;
	private ThemeHelper themeHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		okLayout = (LinearLayout) findViewById(R.id.Layout_OK);

		// On a new activity instance themeHelper is still null here.
		themeHelper = ThemeHelper.applyTheme(this, themeHelper);
		ThemeHelper.setColor(themeHelper, Color.TRANSPARENT);

		okLayout.setOnClickListener(new OkClickListener(this));
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// This comes after finish() so that the fade is used instead of the default transition.
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
	}
}
