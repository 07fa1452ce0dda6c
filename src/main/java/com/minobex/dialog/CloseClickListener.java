/*
 * Handles closing the rate dialog by dismissing it and finishing its host activity with a fade.
 * Unlike the accept path, it opens no store page and writes no preference.
 */
package com.minobex.dialog;

import android.app.Activity;
import android.view.View;

import com.minobex.currency.R;

public final class CloseClickListener implements View.OnClickListener {

	final RateDialog rateDialog;

	public CloseClickListener(RateDialog rateDialog) {
		this.rateDialog = rateDialog;
	}

	@Override
	public final void onClick(View v) {
		// rateDialog.context must be an Activity, or the casts below throw ClassCastException.
		rateDialog.dismiss();

		((Activity) rateDialog.context).finish();
		((Activity) rateDialog.context).overridePendingTransition(
				R.anim.abc_fade_in, R.anim.abc_fade_out);
	}

}
