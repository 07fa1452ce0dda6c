package com.minobex.dialog;

import android.app.Activity;
import android.view.View;

import com.minobex.currency.R;

public final class CloseClickListener implements View.OnClickListener {

	final LoadingDialog holder;

	public CloseClickListener(LoadingDialog aHolder) {
		holder = aHolder;
	}

	@Override
	public final void onClick(View v) {
		// holder.context must be an Activity, or the casts below throw ClassCastException.
		holder.dismiss();

		((Activity) holder.context).finish();
		((Activity) holder.context).overridePendingTransition(
				R.anim.abc_fade_in, R.anim.abc_fade_out);
	}

}
