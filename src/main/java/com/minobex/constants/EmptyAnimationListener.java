/*
 * An Animation.AnimationListener whose three callbacks do nothing, for places that need a listener
 * but react to no events.
 */
package com.minobex.constants;

import android.view.animation.Animation;

final class EmptyAnimationListener implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

}
