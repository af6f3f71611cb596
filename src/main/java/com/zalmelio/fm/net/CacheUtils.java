/*
 * Keeps the account state in the "account" SharedPreferences: the username and password, the login
 * answer as JSON, and the config map as a separate JSON entry. Being logged in means only that the
 * login entry exists. getLoginData falls back to a LoginVO holding just the saved configs, so
 * getConfig, canUse and isNeedPay also answer when logged out. setLoginData copies the configs out
 * of the login answer, and exitLogin removes everything except them, so the configs outlive a
 * logout.
 */
package com.zalmelio.fm.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.common.vo.UserFeatureVO;
import com.zalmelio.fm.net.constants.FeatureEnum;
import com.zalmelio.fm.utils.GsonHelper;

import java.util.List;
import java.util.Map;

/**
 * The session, the credentials and the latest configs, kept in SharedPreferences.
 */
public class CacheUtils {
    private static final String USER_NAME = "user_name";
    private static final String PASSWORD = "password";
    private static final String LOGIN_DATA = "login_data";
    private static final String CONFIGS = "configs";

    /**
     * The preferences are fetched again on each call from the application object. Writes use
     * apply(), which updates memory at once and writes to disk later.
     */
    private static SharedPreferences preferences() {
        return MyApplication.application.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return preferences().contains(LOGIN_DATA);
    }

    public static RegisterUserDto getUserPassword() {
        return new RegisterUserDto(preferences().getString(USER_NAME, ""), preferences().getString(PASSWORD, ""));
    }

    public static void setUserNamePassword(String userName, String password) {
        preferences().edit().putString(USER_NAME, userName).putString(PASSWORD, password).apply();
    }

    /**
     * Never null: logged out, a LoginVO holding only the stored configs.
     */
    public static LoginVO getLoginData() {
        // A stored login answer is returned as parsed, configs included, and the separate configs
        // entry is not read.
        String json = preferences().getString(LOGIN_DATA, null);
        if (json != null) {
            return GsonHelper.getGson().fromJson(json, LoginVO.class);
        }
        LoginVO loginVO = new LoginVO();
        // With no configs stored, Gson parses the null string to a null map, and that null is what
        // the LoginVO gets.
        loginVO.setConfig(GsonHelper.getGson().fromJson(preferences().getString(CONFIGS, null),
                new TypeToken<Map<String, String>>() {
                }.getType()));
        return loginVO;
    }

    /**
     * Its configs are kept too, so they still apply after logging out.
     */
    public static void setLoginData(LoginVO loginData) {
        preferences().edit().putString(LOGIN_DATA, GsonHelper.getGson().toJson(loginData)).apply();
        // A login answer without configs leaves the configs stored earlier in place.
        if (loginData.getConfig() != null) {
            setConfigs(loginData.getConfig());
        }
    }

    public static void setConfigs(Map<String, String> configs) {
        preferences().edit().putString(CONFIGS, GsonHelper.getGson().toJson(configs)).apply();
    }

    public static String getConfig(String key, String def) {
        return getLoginData().getConfig(key, def);
    }

    public static boolean canUse(FeatureEnum feature) {
        List<UserFeatureVO> features = getLoginData().getUserFeatures();
        if (features != null) {
            for (UserFeatureVO vo : features) {
                // A feature counts only while its expireTime, in epoch milliseconds like
                // currentTimeMillis, is still ahead; a feature that expired a minute ago gives
                // false. A null feature list also gives false.
                if (vo.getFeature() == feature && vo.getExpireTime() > System.currentTimeMillis()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Payment applies unless the configs say otherwise, also before any configs have arrived.
     */
    public static boolean isNeedPay() {
        return getLoginData().getConfigBoolean("needPay", true);
    }

    public static void exitLogin() {
        // CONFIGS is not removed, so the last configs keep applying after logout.
        preferences().edit().remove(USER_NAME).remove(PASSWORD).remove(LOGIN_DATA).apply();
    }
}
