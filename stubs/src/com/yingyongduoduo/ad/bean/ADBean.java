// Stand-in for the ad SDK's com.yingyongduoduo.ad.bean.ADBean (an app to download).
package com.yingyongduoduo.ad.bean;

public class ADBean {
    private String ad_name;
    private String ad_packagename;
    private String ad_apkurl;
    private int ad_versioncode;

    public String getAd_name() {
        return ad_name;
    }

    public void setAd_name(String ad_name) {
        this.ad_name = ad_name;
    }

    public String getAd_packagename() {
        return ad_packagename;
    }

    public void setAd_packagename(String ad_packagename) {
        this.ad_packagename = ad_packagename;
    }

    public String getAd_apkurl() {
        return ad_apkurl;
    }

    public void setAd_apkurl(String ad_apkurl) {
        this.ad_apkurl = ad_apkurl;
    }

    public int getAd_versioncode() {
        return ad_versioncode;
    }

    public void setAd_versioncode(int ad_versioncode) {
        this.ad_versioncode = ad_versioncode;
    }
}
