/*
 * Keeps the Help screen it was made for and forwards each OK tap to its onBackPressed.
 */
package com.minobex.currency;

import android.view.View;

/**
 * Closes Help as its back key does.
 */
final class OkClickListener implements View.OnClickListener {

	final Help help;

	OkClickListener(Help help) {
		this.help = help;
	}

	@Override
	public final void onClick(View v) {
		help.onBackPressed();
	}
}
