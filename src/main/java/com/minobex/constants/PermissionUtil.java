package com.minobex.constants;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtil {

	/**
	 * Check the permission
	 * 
	 * @param permission
	 *            The permission we want to check
	 * @return True if we have the permission
	 */
	public static boolean hasPermission(Context context, String permission) {
		// Outside an IPC call this checks only this app's own grant. During one, the caller's
		// grant also counts.
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
