package com.google.android.gms.b;

/**
 * Stand-in for the Tag Manager runtime's argument keys.
 */
public enum at {
	ARG0, NO_PADDING, INPUT_FORMAT, OUTPUT_FORMAT
}
