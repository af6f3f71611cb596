// Stand-in for the ad SDK's splash-ad callback com.yingyongduoduo.ad.interfaces.ADListener.
package com.yingyongduoduo.ad.interfaces;

public interface ADListener {
    void onAdFailed(String msg);

    void onAdClick();

    void onAdDismissed();

    void onAdPresent();

    void onAdTick(long millisUntilFinished);
}
