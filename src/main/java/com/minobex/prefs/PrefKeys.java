/*
 * Every screen reaches the same SharedPreferences through getPrefs, which names the file after the
 * package, and reads or writes the shared settings with these key constants.
 */
package com.minobex.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file and the keys that its screens share.
 */
public final class PrefKeys {

	public static final String firstRunKey = "FirstRun";
	public static final String helpKey = "Help";
	public static final String currencyKey = "Currency";
	public static final String moneyKey = "Money";
	public static final String showAllKey = "ShowAll";
	public static final String lastUpdateKey = "LastUpdate";

	public static SharedPreferences getPrefs(Context context) {
		// Example: in package com.minobex.currency the file is named com.minobex.currency.
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}
}
