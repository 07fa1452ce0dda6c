package com.google.android.gms.b;

/**
 * Stand-in for the Tag Manager runtime's function names.
 */
public enum a {
	ENCODE
}
