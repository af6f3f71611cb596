/*
 * Builds the drop-down menu: initSetting shows each feature entry only when its AppConfig flag is
 * on and wires every tap to close the menu before acting, and show re-checks the notification
 * setting and then drops the menu below the anchor given to setClickView.
 */
package com.zalmelio.fm.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.CpuWebActivity;
import com.zalmelio.fm.base.BasePopupWindow;
import com.zalmelio.fm.databinding.MainPopupwindowBinding;
import com.zalmelio.fm.utils.T;
import com.yingyongduoduo.ad.config.AppConfig;

/**
 * The "more" menu: one entry per switched-on feature, plus 开启通知 while notifications are off.
 */
public class MainPopupWindow extends BasePopupWindow<MainPopupwindowBinding> {
    /**
     * Set by setClickView before show, which uses it as the drop-down anchor.
     */
    private View anchor;

    public MainPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.main_popupwindow;
    }

    @Override
    protected void initSetting() {
        show(popupWindowBinding.tvSelfAd, AppConfig.isShowSelfAD(), v -> T.showShort(context, "暂无推荐"));
        show(popupWindowBinding.tvCpuWeb, AppConfig.isShowCpuWeb(),
                v -> context.startActivity(new Intent(context, CpuWebActivity.class)));
        show(popupWindowBinding.tvWxgzh, AppConfig.isShowWXGZH(),
                v -> T.showShort(context, "请在微信中搜索公众号“" + context.getString(R.string.app_name) + "”"));
        show(popupWindowBinding.tvShare, AppConfig.isFengxiang(), v -> share());
        // Its visibility is set in show, so it follows the notification state at each opening.
        popupWindowBinding.tvNotify.setOnClickListener(v -> {
            dismiss();
            openNotifySetting();
        });
    }

    /**
     * Hidden entries keep their listener, but views set to GONE receive no taps.
     */
    private void show(View entry, boolean shown, View.OnClickListener action) {
        entry.setVisibility(shown ? View.VISIBLE : View.GONE);
        entry.setOnClickListener(v -> {
            dismiss();
            // The menu is dismissed before the action runs, so any started screen or toast appears
            // after the menu has gone.
            action.onClick(v);
        });
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "推荐你使用" + context.getString(R.string.app_name) + "，随时收听全国广播。");
        // The chooser lets the user pick any app that accepts plain text.
        context.startActivity(Intent.createChooser(intent, "分享好友"));
    }

    // The app's settings page holds the notification switch on every Android version.
    private void openNotifySetting() {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.getPackageName(), null)));
    }

    public MainPopupWindow setClickView(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public void show() {
        // For example, with notifications enabled the entry is GONE; if they are turned off in
        // settings, the entry shows at the next call to show.
        popupWindowBinding.tvNotify.setVisibility(NotificationManagerCompat.from(context).areNotificationsEnabled()
                ? View.GONE : View.VISIBLE);
        // Gravity.END lines up the menu's end edge with the anchor's end edge, with no offset.
        showAsDropDown(anchor, 0, 0, Gravity.END);
    }
}
