/*
 * Handles acceptance in the rate dialog. It opens the store page for the package that
 * C.getExpectedPackage() returns, then stores "SR" as true in the app preferences. Finally it
 * dismisses the dialog and closes its host activity with a fade.
 */
package com.minobex.dialog;

import android.app.Activity;
import android.view.View;

import com.minobex.constants.C;
import com.minobex.currency.R;
import com.minobex.util.StorePage;
import com.minobex.prefs.PrefKeys;

public final class AcceptClickListener implements View.OnClickListener {

	final RateDialog rateDialog;

	public AcceptClickListener(RateDialog rateDialog) {
		this.rateDialog = rateDialog;
	}

	@Override
	public final void onClick(View v) {
		StorePage.open(rateDialog.context, C.getExpectedPackage());
		// commit() writes synchronously, so the flag is saved before the activity finishes.
		PrefKeys.getPrefs(rateDialog.context).edit().putBoolean("SR", true).commit();

		// The dismissal comes before finish(), and rateDialog.context must be an Activity for these
		// casts.
		rateDialog.dismiss();
		((Activity) rateDialog.context).finish();
		((Activity) rateDialog.context).overridePendingTransition(
				R.anim.abc_fade_in, R.anim.abc_fade_out);
	}

}
