/*
 * One feature granted to the user and the moment that grant expires.
 */
package com.zalmelio.fm.net.common.vo;

import com.zalmelio.fm.net.constants.FeatureEnum;

public class UserFeatureVO {
    private FeatureEnum feature;
    /**
     * Epoch ms.
     */
    private long expireTime;

    public FeatureEnum getFeature() {
        return feature;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
