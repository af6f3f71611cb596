// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure: keeps the settings, reports nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean logEnabled;

    /**
     * Drops context and pushSecret, which Umeng's init uses to start the SDK and set up push.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
