// Stand-in for the ad SDK's com.yingyongduoduo.ad.utils.Logger.
package com.yingyongduoduo.ad.utils;

import android.util.Log;

public class Logger {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
