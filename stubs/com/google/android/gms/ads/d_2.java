package com.google.android.gms.ads;

/**
 * Stand-in for the banner sizes; g is the smart banner.
 */
public final class d_2 {

	public static final d_2 g = new d_2();
}
