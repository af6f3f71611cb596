/*
 * Runs the splash screen: on first launch it requires protocol consent, then starts analytics,
 * either logs in again with cached credentials or fetches remote configs, and afterwards calls the
 * presenter's initConfig. The WelcomeView methods implemented here then show a splash ad, open the
 * main screen or show an update dialog. As ADListener, this activity moves on when the ad fails or
 * is dismissed, and the skip view can jump at any time. The update dialog hands an APK download to
 * DownLoaderAPK.
 */
package com.zalmelio.fm.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseActivity;
import com.zalmelio.fm.bean.UpdateBean;
import com.zalmelio.fm.databinding.ActivityWelcomeBinding;
import com.zalmelio.fm.dialog.FirstProtocolDialog;
import com.zalmelio.fm.drag.component.DaggerWelcomeComponent;
import com.zalmelio.fm.drag.moudle.WelcomeMoudle;
import com.zalmelio.fm.mvp.presenter.WelcomePresenter;
import com.zalmelio.fm.mvp.viewmodel.WelcomeView;
import com.zalmelio.fm.net.BaseDto;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.DataResponse;
import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.rxjava.RequestListener;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;
import com.zalmelio.fm.utils.GetVersionCodeUtils;
import com.zalmelio.fm.utils.PublicUtil;
import com.zalmelio.fm.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.ADControl;
import com.yingyongduoduo.ad.bean.ADBean;
import com.yingyongduoduo.ad.interfaces.ADListener;
import com.yingyongduoduo.ad.utils.DownLoaderAPK;

import java.util.Map;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeView, WelcomePresenter> implements WelcomeView, ADListener {
    /**
     * createPresenter simply returns this injected field.
     */
    @Inject
    WelcomePresenter presenter;
    @Inject
    ADControl adControl;

    //广告结束时窗口尚无焦点，等待下次结束时再跳转
    public boolean waitingOnRestart = false;
    /**
     * onAdTick fills %d with the remaining seconds rounded to the nearest whole second.
     */
    private String SKIP_TEXT = "点击跳过 %d";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView(R.layout.activity_welcome);
        viewBlinding.ivIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon);
        // The skip view opens the main screen at any moment, independent of the ad callbacks.
        viewBlinding.skipView.setOnClickListener(v -> jump());

        protocol();
    }

    /**
     * 是否是第一次同意协议
     */
    private void protocol() {
        // IS_FIRST_USER defaults to true, so an install with nothing stored shows the consent
        // dialog.
        boolean isFirst = SPUtils.getInstance(this).getBoolean("IS_FIRST_USER", true);
        if(isFirst){
            new FirstProtocolDialog(this).setListener(new FirstProtocolDialog.ProtocolClickListener() {
                @Override
                public void onConsent() {
                    // The flag is cleared only on consent; rejecting finishes without saving it,
                    // so the dialog appears again on the next launch.
                    SPUtils.getInstance(WelcomeActivity.this).putBoolean("IS_FIRST_USER", false);
                    initData();
                }

                @Override
                public void onReject() {
                    finish();
                }
            }).show();
            // Returning here defers initData until consent, so analytics and network requests do
            // not start before the user agrees.
            return;
        }
        initData();
    }

    private void initData() {
        //友盟初始化
        initUmeng(getApplicationContext());
        // With cached credentials the login request replaces the config request; each branch calls
        // presenter.initConfig from onComplete rather than onSuccess.
        if (CacheUtils.isLogin()) {
            RetrofitUtils.requestData(this, false, RetrofitUtils.getRetrofit()
                            .login(new RegisterUserDto(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword()))
                    , new RequestListener<DataResponse<LoginVO>>() {
                        @Override
                        public void onSuccess(DataResponse<LoginVO> response) {
                            CacheUtils.setLoginData(response.getData());
                            // Writes back the same user name and password that were read from the
                            // cache before the request.
                            CacheUtils.setUserNamePassword(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            presenter.initConfig();
                        }
                    });
            return;
        }

        RetrofitUtils.requestData(this, false, RetrofitUtils.getRetrofit().configs(new BaseDto())
                , new RequestListener<DataResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(DataResponse<Map<String, String>> response) {
                        CacheUtils.setConfigs(response.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        presenter.initConfig();
                    }
        });
    }

    private void initUmeng(Context context) {
        String umengChannel = PublicUtil.metadata("UMENG_CHANNEL");
        // A channel of exactly "360" is sent as "c360"; any other value, including null, passes
        // through unchanged.
        if("360".equals(umengChannel)){
            umengChannel = "c" + umengChannel;
        }
        UMConfigure.init(context, PublicUtil.metadata("UMENG_APPKEY"), umengChannel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }

    @Override
    public WelcomePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void inject() {
        // Builds the component from the application component and a module holding this view, then
        // injects presenter and adControl.
        DaggerWelcomeComponent.builder().appComponent(MyApplication.getAppComponent()).welcomeMoudle(new WelcomeMoudle(this)).build().inject(this);
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }

    @Override
    public void showKaiPing() {
        // Passing this as the listener means the ad's failure, dismissal and tick callbacks below
        // drive navigation and the skip label.
        adControl.showKp(this, viewBlinding.adLayout, null, this);
    }

    @Override
    public void jumpToMain() {
        jump();
    }

    @Override
    public void showUpdateDialog(@Nullable UpdateBean bean) {
        // The dialog appears only when the bean is non-null and asks for an upgrade; otherwise
        // this call does nothing.
        if(bean != null && bean.isShouldUpgrade()){
            showUpdateDialog(this, bean);
        }
    }


    @Override
    protected void onStatusClick(int status) {

    }

    @Override
    public void onAdFailed(String msg) {
        jump();
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdDismissed() {
        jumpWhenCanClick();
    }

    @Override
    public void onAdPresent() {
    }

    @Override
    public void onAdTick(long millisUntilFinished) {
        // Example: 2600 ms left gives 2.6 seconds, which rounds to 3, so the label reads "点击跳过 3".
        viewBlinding.skipView.setText(String.format(SKIP_TEXT,Math.round(millisUntilFinished / 1000f)));
    }

    /**
     * 跳转到主页面
     */
    private void jump() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 广告结束后
     */
    private void jumpWhenCanClick() {
        // The first dismissal without focus only sets the flag; the next call with the flag set
        // jumps whether or not the window has focus.
        if (this.hasWindowFocus() || waitingOnRestart) {
            //如果窗口有焦点或已在等待，则直接跳转到下一页
            jump();
        } else {
            //如果还没有获取到焦点，则先标记为等待
            waitingOnRestart = true;
        }
    }

    @Override
    public void setVersion(String version) {
    }

    private void showUpdateDialog(Context context, UpdateBean bean) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.updateDialog).create();
        dialog.setTitle("更新");
        dialog.setMessage("现版本较低，需更新最新版本！");
        dialog.setCanceledOnTouchOutside(false);
        // Neither a touch outside nor the back key cancels, so the update button is the only
        // control left.
        dialog.setCancelable(false);

        // A null listener here, with the real handler attached to the button itself once shown,
        // keeps the dialog from closing when the button is pressed.
        dialog.setButton (DialogInterface.BUTTON_POSITIVE,"更新", (DialogInterface.OnClickListener) null);

        dialog.setOnShowListener(dialogInterface -> {
            // getButton returns the button only after the dialog is shown, which is why this runs
            // in the show listener.
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(v->{
                ADBean adBean = new ADBean();
                adBean.setAd_name("");
                adBean.setAd_packagename(getPackageName());
                adBean.setAd_apkurl(bean.getApkUrl());
                adBean.setAd_versioncode(GetVersionCodeUtils.getVersionCode(this));
                // The label changes only when addDownload returns true; otherwise the button keeps
                // its text and can be pressed again.
                if (DownLoaderAPK.getInstance(context.getApplicationContext()).addDownload(adBean)) {
                    button.setText("正在更新...");
                }
            });
        });

        dialog.show();
    }
}
