// Stand-in for the ad SDK's com.yingyongduoduo.ad.config.AppConfig: flags from AppConfig.properties.
package com.yingyongduoduo.ad.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
    private static final Properties FLAGS = new Properties();

    static {
        try (InputStream in = AppConfig.class.getResourceAsStream("AppConfig.properties")) {
            if (in != null) {
                FLAGS.load(in);
            }
        } catch (IOException ignored) {
            // A missing or unreadable file leaves every flag off.
        }
    }

    private static boolean flag(String name) {
        return Boolean.parseBoolean(FLAGS.getProperty(name));
    }

    public static boolean isShowSelfAD() {
        return flag("isShowSelfAD");
    }

    public static boolean isShowCpuWeb() {
        return flag("isShowCpuWeb");
    }

    public static boolean isShowWXGZH() {
        return flag("isShowWXGZH");
    }

    public static boolean isFengxiang() {
        return flag("isFengxiang");
    }
}
