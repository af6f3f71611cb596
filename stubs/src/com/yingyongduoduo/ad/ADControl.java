// Stand-in for the ad SDK's com.yingyongduoduo.ad.ADControl: this build shows no ads.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yingyongduoduo.ad.interfaces.ADListener;

public class ADControl {
    /** No banner: the container is left empty and hidden. */
    public void showAd(LinearLayout adLayout, Activity activity) {
        adLayout.removeAllViews();
        adLayout.setVisibility(View.GONE);
    }

    /** No splash ad: reports a failed ad so the splash screen moves on. */
    public void showKp(Activity activity, RelativeLayout adLayout, View skipView, ADListener listener) {
        listener.onAdFailed("no ad in this build");
    }
}
