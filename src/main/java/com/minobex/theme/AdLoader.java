package com.minobex.theme;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Tints the status bar of one activity.
 */
public final class AdLoader {

	private final Activity activity;

	private AdLoader(Activity activity) {
		this.activity = activity;
	}

	public static AdLoader applyTheme(Activity activity, AdLoader helper) {
		if (helper == null) {
			helper = new AdLoader(activity);
		}
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		return helper;
	}

	public static void setColor(AdLoader helper, int color) {
		helper.activity.getWindow().setStatusBarColor(color);
	}
}
