/*
 * The login result: a token, a key-to-value config map and the user's feature grants. The two
 * config readers fall back to a default, so a missing map or key never yields null unless that
 * default is null.
 */
package com.zalmelio.fm.net.common.vo;

import java.util.List;
import java.util.Map;

public class LoginVO {
    private String token;
    private Map<String, String> config;
    private List<UserFeatureVO> userFeatures;

    public String getToken() {
        return token;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    /**
     * A null map and an absent key both return def.
     */
    public String getConfig(String key, String def) {
        String value = config == null ? null : config.get(key);
        return value == null ? def : value;
    }

    /**
     * Uses Boolean.parseBoolean, so only "true" in any letter case reads as true. A stored "1" or
     * "yes" reads false. When the key is absent, def round-trips through its string, so def true
     * gives true.
     */
    public boolean getConfigBoolean(String key, boolean def) {
        return Boolean.parseBoolean(getConfig(key, String.valueOf(def)));
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }
}
