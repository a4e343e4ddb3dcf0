/*
 * Reports whether a package is installed by asking the PackageManager for its info; the returned
 * info itself is discarded.
 */
package com.selvevo.theme.skulls.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageChecker {

	public static boolean isPackageInstalled(final String packagename, final Context context) {
	    final PackageManager pm = context.getPackageManager();
	    boolean installed = true;
	    try {
	        pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	    } catch (final PackageManager.NameNotFoundException e) {
	        // NameNotFoundException is the only signal of absence; other exceptions propagate to
	        // the caller.
	        installed = false;
	    }
	    return installed;
	}
}
