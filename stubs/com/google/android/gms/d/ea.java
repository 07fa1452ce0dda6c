/*
 * Converts values to strings, null as empty.
 */
package com.google.android.gms.d;

import com.google.android.gms.b.ew;

/**
 * Stand-in for the Tag Manager runtime's value conversions.
 */
public final class ea {

	private static final ew DEFAULT = new ew(null);

	public static ew f() {
		return DEFAULT;
	}

	public static String a(ew value) {
		return value.a == null ? "" : value.a;
	}

	public static ew a(String text) {
		return new ew(text);
	}

	public static boolean d(ew value) {
		return Boolean.parseBoolean(a(value));
	}
}
