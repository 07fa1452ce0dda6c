package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the banner ad view: it keeps its settings, and shows and loads nothing.
 */
public class e_2 extends View {

	public String adUnitId;
	public d_2 adSize;

	public e_2(Context context) {
		super(context);
	}

	/** Takes no height, as a banner that has loaded nothing. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
	}

	public void setAdUnitId(String adUnitId) {
		// Repeat calls pass here, unlike the library view's setters, which throw
		// IllegalStateException the second time.
		this.adUnitId = adUnitId;
	}

	public void setAdSize(d_2 adSize) {
		this.adSize = adSize;
	}

	public void a(c_2 request) {
	}
}
