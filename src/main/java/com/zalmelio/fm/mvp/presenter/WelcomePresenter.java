package com.zalmelio.fm.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.bean.UpdateBean;
import com.zalmelio.fm.mvp.viewmodel.WelcomeView;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.constants.FeatureEnum;
import com.zalmelio.fm.utils.GetVersionCodeUtils;
import com.yingyongduoduo.ad.ADControl;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Inject;

public class WelcomePresenter extends BasePresenter<WelcomeView> {
    // The generated component injects these four in this order; only context is needed here.
    @Inject
    ThreadPoolExecutor executor;
    @Inject
    Context context;
    @Inject
    MyApplication application;
    @Inject
    ADControl adControl;

    @Inject
    public WelcomePresenter() {
    }

    /**
     * A newer version forces the update dialog; otherwise a VIP goes straight to the main screen
     * and everyone else sees the splash ad first.
     */
    public void initConfig() {
        // The skip button may have left the screen while the configs were loading.
        if (!isViewAttached()) {
            return;
        }
        String apkUrl = CacheUtils.getConfig("apkUrl", "");
        int latest;
        try {
            latest = Integer.parseInt(CacheUtils.getConfig("latestVersionCode", "0"));
        } catch (NumberFormatException e) {
            latest = 0;
        }
        if (latest > GetVersionCodeUtils.getVersionCode(context) && !TextUtils.isEmpty(apkUrl)) {
            getView().showUpdateDialog(new UpdateBean(true, apkUrl));
        } else if (CacheUtils.canUse(FeatureEnum.SHOUYINJI)) {
            getView().jumpToMain();
        } else {
            getView().showKaiPing();
        }
    }
}
