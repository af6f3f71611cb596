/*
 * Returns the PackageInfo of the calling app's own package. The unexpected NameNotFoundException
 * becomes an unchecked IllegalStateException.
 */
package com.zalmelio.fm.net.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PublicUtil {

    public static PackageInfo getAppInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
