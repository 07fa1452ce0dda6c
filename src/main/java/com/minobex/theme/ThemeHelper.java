/*
 * applyTheme makes sure a helper exists and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the
 * window needs before setStatusBarColor takes effect. Callers keep the returned helper and pass it
 * to setColor.
 */
package com.minobex.theme;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Tints the status bar of one activity.
 */
public final class ThemeHelper {

	private final Activity activity;

	private ThemeHelper(Activity activity) {
		this.activity = activity;
	}

	public static ThemeHelper applyTheme(Activity activity, ThemeHelper helper) {
		if (helper == null) {
			helper = new ThemeHelper(activity);
		}
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		return helper;
	}

	public static void setColor(ThemeHelper helper, int color) {
		helper.activity.getWindow().setStatusBarColor(color);
	}
}
