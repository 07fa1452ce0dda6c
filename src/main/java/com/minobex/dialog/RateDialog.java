/*
 * Bundles a rating dialog's context, handler and views in public fields that other code fills in
 * and uses; only dismiss has logic here.
 */
package com.minobex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rey.material.widget.Button;

public final class RateDialog {
	/**
	 * The constructor does not set this, so it stays null until assigned; dismiss allows for that.
	 */
	public Dialog dialog;

	public Context context;
	private Handler handler;

	public View contentView;

	public ImageView logoImage;

	public TextView titleText;
	public TextView messageText;
	
	public Button rateButton;
	public Button notNowButton;

	public RateDialog(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/**
	 * Does nothing when no dialog is set or it is already hidden, so listeners can call it
	 * unconditionally.
	 */
	public final void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
