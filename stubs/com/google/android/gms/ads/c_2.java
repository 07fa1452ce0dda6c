package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for the ad request builder: it keeps the network extras, and a() gives the request.
 */
public final class c_2 {

	public final Extras a = new Extras();

	public c_2 a() {
		// Returns the builder itself, whereas the library builds a separate request object.
		return this;
	}

	public static final class Extras {
		public final Bundle extras = new Bundle();

		public Extras a(Class adapter, Bundle bundle) {
			extras.putBundle(adapter.getName(), bundle);
			return this;
		}
	}
}
