package com.minobex.dialog;

import android.app.Activity;
import android.view.View;

import com.minobex.constants.C;
import com.minobex.currency.R;
import com.minobex.util.DataLoader;
import com.minobex.prefs.PrefKeys;

public final class AcceptClickListener implements View.OnClickListener {

	final LoadingDialog holder;

	public AcceptClickListener(LoadingDialog aHolder) {
		holder = aHolder;
	}

	@Override
	public final void onClick(View v) {
		DataLoader.load(holder.context, C.getExpectedPackage());
		// commit() writes "SR" synchronously, so the flag is stored before the activity finishes.
		PrefKeys.getPrefs(holder.context).edit().putBoolean("SR", true).commit();

		// The dismissal comes before finish(), and holder.context must be an Activity for these
		// casts.
		holder.dismiss();
		((Activity) holder.context).finish();
		((Activity) holder.context).overridePendingTransition(
				R.anim.abc_fade_in, R.anim.abc_fade_out);
	}

}
