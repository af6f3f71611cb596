package com.zalmelio.fm.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.zalmelio.fm.activity.LoginActivity;
import com.zalmelio.fm.activity.PayActivity;
import com.zalmelio.fm.bean.PayDialogEvent;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.constants.FeatureEnum;
import com.zalmelio.fm.view.DialogTextViewBuilder;

import de.greenrobot.event.EventBus;

public class PayUtil {

    /**
     * Runs onAllowed only when payment is off, the user is VIP, or the free window that starts at
     * USE_TIME is still open (USE_TIME 0 is unset and counts as outside). Otherwise it prompts to
     * log in or pay; a context without an Activity asks MainActivity to prompt instead.
     */
    public static void ensureUsePayResult(Context context, Runnable onAllowed) {
        if (!CacheUtils.isNeedPay() || CacheUtils.canUse(FeatureEnum.SHOUYINJI) || inFreeWindow(context)) {
            onAllowed.run();
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            EventBus.getDefault().post(new PayDialogEvent());
            return;
        }
        boolean login = CacheUtils.isLogin();
        new DialogTextViewBuilder.Builder(activity, "温馨提示",
                login ? "免费试听时间已结束，开通VIP后可继续收听。" : "免费试听时间已结束，请先登录并开通VIP。",
                login ? "开通VIP" : "登录")
                .twoButton("取消")
                .listener(new DialogTextViewBuilder.DialogOnClickListenerRealize() {
                    @Override
                    public void oneClick(AlertDialog dialog) {
                        super.oneClick(dialog);
                        activity.startActivity(new Intent(activity, login ? PayActivity.class : LoginActivity.class));
                    }
                })
                .build(false);
    }

    private static boolean inFreeWindow(Context context) {
        long useTime = SPUtils.getInstance(context).getLong("USE_TIME", 0L);
        long minutes;
        try {
            minutes = Long.parseLong(CacheUtils.getConfig("freeUseMinutes", "0"));
        } catch (NumberFormatException e) {
            minutes = 0;
        }
        long elapsed = System.currentTimeMillis() - useTime;
        // A clock set back before USE_TIME does not reopen the window.
        return useTime != 0L && elapsed >= 0 && elapsed < minutes * 60_000L;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
