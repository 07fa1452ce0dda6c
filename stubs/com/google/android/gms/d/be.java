package com.google.android.gms.d;

import android.util.Log;

/**
 * Stand-in for the Tag Manager runtime's log.
 */
public final class be {

	public static void a() {
		Log.w("GoogleTagManager", "Encode: bad input or output format");
	}
}
