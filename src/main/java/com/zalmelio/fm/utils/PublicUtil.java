/*
 * Reads data about the app's own package through the global MyApplication.application, so callers
 * need no context. The application must already be set when either method runs.
 */
package com.zalmelio.fm.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zalmelio.fm.MyApplication;

public class PublicUtil {

    public static PackageInfo getAppInfo() {
        try {
            return MyApplication.application.getPackageManager()
                    .getPackageInfo(MyApplication.application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Wraps the checked exception so callers need no try block, since the running app's
            // own package is expected to exist.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The manifest meta-data value, or null when it is missing.
     */
    public static String metadata(String key) {
        try {
            ApplicationInfo info = MyApplication.application.getPackageManager().getApplicationInfo(
                    MyApplication.application.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and Bundle.getString gives null
            // for an absent key or one whose value is not a string, such as a number.
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
