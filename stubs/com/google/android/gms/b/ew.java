package com.google.android.gms.b;

/**
 * Stand-in for the Tag Manager runtime's value: its text, or null for the default value.
 */
public final class ew {

	public final String a;

	public ew(String a) {
		this.a = a;
	}
}
