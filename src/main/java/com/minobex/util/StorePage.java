/*
 * Builds a market: URI for the package and starts an ACTION_VIEW activity; if nothing can handle
 * it, startActivity throws ActivityNotFoundException.
 */
package com.minobex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class StorePage {

	/**
	 * Opens the store page of the given package.
	 */
	public static void open(Context context, String packageName) {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + packageName)));
	}
}
