package com.google.android.gms.ads.c.a;

import android.os.Bundle;

/**
 * Stand-in for the ad network extras: field a holds them.
 */
public final class a {

	public final Bundle a;

	public a(Bundle bundle) {
		a = bundle;
	}
}
