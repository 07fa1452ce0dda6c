/*
 * Shared static helpers for the app's screens: one AQuery made on first use, the quote address and
 * rates file name, getters over native calls, a string lookup by resource name and an animated
 * show. exitIfTampered is gated by checkIntegrity. That check needs h25 to pass, the package name
 * to match h22(), and both network permissions to be granted. Its answer stays in internetAllowed,
 * so only the first call does the work.
 */
package com.minobex.constants;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.androidquery.AQuery;
import com.minobex.currency.R;

public class C {

	private static AQuery aQuery;
	/**
	 * Three states: null until checkIntegrity first runs, then the answer it gives from then on.
	 */
	private static Boolean internetAllowed;

	/**
	 * Not final, so it can be reassigned at run time; the tests point it at a local QuoteServer.
	 */
	public static String quoteUrl = "http://finance.yahoo.com/webservice/v1/symbols/allcurrencies/quote?format=json";
	/**
	 * Name of the cached rates file in the app's data folder, where the tests look for it.
	 */
	public static String ratesFileName = "JSON.TXT";
	
	public native static String h22();
	
	public native static String h23(Context context);
	public native static String h24(Context context);
	private native static boolean h25(Context context);

	static {
		// The native methods below fail with UnsatisfiedLinkError unless this library loads first.
		System.loadLibrary("Currency");
	}

	public static AQuery getQuery(Context context) {
		// Created once and not synchronized; later calls ignore their context argument.
		if (aQuery == null) {
			aQuery = new AQuery(context);
		}

		return aQuery;
	}

	public static String getExpectedPackage() {
		return h22();
	}
	
	public static String getStringByName(Context context, String name) {
		final String packageName = context.getPackageName();
		// getIdentifier returns 0 for an unknown name, and getString(0) then throws
		// Resources.NotFoundException.
		return context.getString(context.getResources().getIdentifier(name, "string",
				packageName));
	}

	public static void showWithAnimation(Context context, View view) {
		// Made visible before the layout_in animation starts, so the view is drawn while it plays.
		view.setVisibility(View.VISIBLE);

		Animation openAnimation = AnimationUtils.loadAnimation(context,
				R.anim.layout_in);
		openAnimation.setAnimationListener(new EmptyAnimationListener());
		view.startAnimation(openAnimation);
	}
	
	public static String getAdUnitId(Context context) {
		return h24(context);
	}
	
	public static String getSecret(Context context) {
		return h23(context);
	}

	/**
	 * context must be an Activity; a failed check finishes it, then ends the whole process.
	 */
	public static void exitIfTampered(Context context) {
		if (!checkIntegrity(context)) {
			((Activity) context).finish();
			System.exit(0);
		}
	}

	private synchronized static boolean checkIntegrity(Context context) {
		// The first result, true or false, is cached for the life of the process and never
		// rechecked.
		if (internetAllowed != null) {
			return internetAllowed;
		}
		
		if (!h25(context)) {
			internetAllowed = new Boolean(false);
			return internetAllowed;
		}
		// Runs only after h25 passes; the running package name must equal h22().
		if (!context.getPackageName().equals(C.h22())) {
			internetAllowed = new Boolean(false);
			return internetAllowed;
		}

		if (!PermissionUtil.hasPermission(context, Manifest.permission.INTERNET)
				|| !PermissionUtil.hasPermission(context,
						Manifest.permission.ACCESS_NETWORK_STATE)) {
			// Permission is not granted
			internetAllowed = new Boolean(false);
			return internetAllowed;
		}

		// Permission has already been granted
		internetAllowed = new Boolean(true);
		return internetAllowed;
	}
}
