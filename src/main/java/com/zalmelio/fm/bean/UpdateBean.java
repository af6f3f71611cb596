/*
 * Immutable result of an update check, fixed at construction: whether to upgrade, and the APK's
 * URL.
 */
package com.zalmelio.fm.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    private boolean shouldUpgrade;
    private String apkUrl;

    public UpdateBean(boolean shouldUpgrade, String apkUrl) {
        this.shouldUpgrade = shouldUpgrade;
        this.apkUrl = apkUrl;
    }

    public boolean isShouldUpgrade() {
        return shouldUpgrade;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
