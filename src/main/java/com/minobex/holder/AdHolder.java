package com.minobex.holder;

import com.google.android.gms.ads.e_2;

/**
 * adView stays null until something assigns it.
 */
public final class AdHolder {
	public e_2 adView;
}
