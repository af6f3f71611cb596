/*
 * Builds the account screen: it inflates its own binding, wires each row to an action, and keeps
 * the header, member badge, pay row and account buttons in step with the login and feature state
 * read from CacheUtils. initLoginData is the one place that redraws that state. It runs when the
 * view is created, after logout or account deletion, and when an AutoLoginEvent or
 * PaySucceedEventBus arrives. Logout and deletion both end in exitLogin, which clears the cached
 * login, redraws, then posts ExitLoginEventBus for other listeners.
 */
package com.zalmelio.fm.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.AboutActivity;
import com.zalmelio.fm.activity.FeedBackActivity;
import com.zalmelio.fm.activity.LoginActivity;
import com.zalmelio.fm.activity.PayActivity;
import com.zalmelio.fm.activity.ProtocolActivity;
import com.zalmelio.fm.activity.TeenModeActivity;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.databinding.FragmentMeBinding;
import com.zalmelio.fm.dialog.DialogInputPassword;
import com.zalmelio.fm.dialog.FuckDialog;
import com.zalmelio.fm.drag.component.DaggerMeFragmentComponent;
import com.zalmelio.fm.drag.moudle.MeFragmentMoudle;
import com.zalmelio.fm.mvp.presenter.MeFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.MeFragmentView;
import com.zalmelio.fm.net.ApiResponse;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.common.dto.DeleteUserBySelfDto;
import com.zalmelio.fm.net.constants.FeatureEnum;
import com.zalmelio.fm.net.event.AutoLoginEvent;
import com.zalmelio.fm.net.event.ExitLoginEventBus;
import com.zalmelio.fm.net.event.PaySucceedEventBus;
import com.zalmelio.fm.net.rxjava.RequestListener;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;
import com.zalmelio.fm.utils.T;
import com.zalmelio.fm.view.DialogTextViewBuilder;
import com.yingyongduoduo.ad.ADControl;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

/**
 * Implements FuckDialog.UpLoadListener so that onUpload receives the text entered in the injected
 * dialog.
 */
public class MeFragment extends BaseFragment<FragmentMeBinding,MeFragmentView, MeFragmentPresenter> implements MeFragmentView, FuckDialog.UpLoadListener {
    @Inject MeFragmentPresenter presenter;
    @Inject Context context;
    @Inject ADControl adControl;
    @Inject FuckDialog dialog;
    /**
     * Inflated in onCreateView and set to null in onDestroy; initLoginData writes into its views,
     * so it may only run between those two points.
     */
    private FragmentMeBinding binding;

    @Override
    public MeFragmentPresenter createPresenter() {
        return presenter;
    }

    @Override
    public boolean isUseEvent() {
        // Returns true because the @Subscribe handlers loginSucceed and paySucceed below depend on
        // this fragment receiving EventBus posts.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentMeBinding.inflate(inflater,container,false);
        View view = binding.getRoot();
        // initLoginData must come after the inflate, since it writes straight into binding's
        // views.
        initLoginData();
        initView();
        return view;
    }

    @Override
    protected void onStatusClick(int status) {

    }

    private void initView(){
        binding.llUserInfo.setOnClickListener(view -> login());
        binding.payLayout.setOnClickListener(view -> pay());
        binding.good.setOnClickListener(view->good());
        binding.bad.setOnClickListener(view-> bad());
        binding.userAgreement.setOnClickListener(view->userAgreement());
        binding.privacyPolicy.setOnClickListener(view->privacyPolicy());
        binding.about.setOnClickListener(view-> about());
        binding.teenMode.setOnClickListener(view->{
            Intent intent = new Intent(context, TeenModeActivity.class);
            startActivity(intent);
        });
        binding.tvDeleteAccount.setOnClickListener(view->deleteAccount());
        binding.tvExit.setOnClickListener(view->exit());
    }

    @Override
    protected void inject() {
        DaggerMeFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .meFragmentMoudle(new MeFragmentMoudle(this))
                .build().inject(this);
    }

    public void good() {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void bad() {
        Intent intent = new Intent(context, FeedBackActivity.class);
        startActivity(intent);
    }

    public void userAgreement(){
        // Opens the same screen as privacyPolicy; the two differ only in the second argument, 0
        // here and 1 there.
        ProtocolActivity.startActivity(context, 0);
    }

    public void privacyPolicy(){
        ProtocolActivity.startActivity(context, 1);
    }

    public void about() {
        Intent intent = new Intent(context, AboutActivity.class);
        startActivity(intent);
    }

    public void pay() {
        // Without a login the user is sent to LoginActivity with a toast asking them to log in or
        // register; PayActivity opens only when CacheUtils reports a login.
        if (!CacheUtils.isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
            Toast.makeText(context,"请先登录/注册账号",Toast.LENGTH_SHORT).show();
        } else
            startActivity(new Intent(context, PayActivity.class));

    }

    public void login() {
        // Once logged in, tapping the user row does nothing; only a logged-out user is sent to log
        // in.
        if (!CacheUtils.isLogin()) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
        }
    }

    public void deleteAccount(){
        // Confirmation takes two steps: a cancel/confirm dialog, then a password prompt whose
        // entry is sent in a DeleteUserBySelfDto to deleteUserBySelf. Only onSuccess is
        // overridden, so the local session is cleared and the success toast shown only after the
        // server accepts the request.
        new DialogTextViewBuilder.Builder(context, "注销提示", "注销账号后将会清除该账号所有数据，是否注销账号？","注销")
                .twoButton("取消")
                .listener(new DialogTextViewBuilder.DialogOnClickListenerRealize(){
                    @Override
                    public void oneClick(AlertDialog dialog) {
                        super.oneClick(dialog);
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the confirm button is pressed.
                        new DialogInputPassword(requireContext())
                                .setListener((passwordDialog, password) -> RetrofitUtils.request(context,
                                        true,
                                        RetrofitUtils.getRetrofit().deleteUserBySelf(new DeleteUserBySelfDto(password)),
                                        new RequestListener<ApiResponse>() {
                                            @Override
                                            public void onSuccess(ApiResponse response) {
                                                exitLogin();
                                                Toast.makeText(context, "注销成功", Toast.LENGTH_SHORT).show();
                                            }

                                        }))
                                .show();
                    }
                })
                .build(false);
    }

    public void exit(){
        // Unlike deleteAccount, confirming here makes no network call; it only clears the local
        // login.
        new DialogTextViewBuilder.Builder(context, "退出提示", "是否退出该账号？","退出")
                .twoButton("取消")
                .listener(new DialogTextViewBuilder.DialogOnClickListenerRealize(){
                    @Override
                    public void oneClick(AlertDialog dialog) {
                        super.oneClick(dialog);
                        exitLogin();
                        Toast.makeText(context,"退出成功",Toast.LENGTH_SHORT).show();
                    }
                })
                .build(false);
    }

    final void exitLogin(){
        // Order matters: the cache is cleared first so initLoginData reads the logged-out state
        // and hides the account buttons, and only then does ExitLoginEventBus notify other
        // subscribers.
        CacheUtils.exitLogin();
        initLoginData();
        EventBus.getDefault().post(new ExitLoginEventBus());
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void loginSucceed(AutoLoginEvent autoLoginEvent){
        // Only a successful auto-login redraws; a failed one leaves the current view as it is.
        if (autoLoginEvent.isSuccess())
            initLoginData();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void paySucceed(PaySucceedEventBus paySucceedEventBus){
        // Every payment success redraws, which re-reads canUse and so can switch the badge to the
        // VIP background and hide the pay row.
        initLoginData();
    }

    private void initLoginData(){
        boolean isLogin = CacheUtils.isLogin();
        // Computed once and used for both the badge image and the pay row.
        boolean canUse = CacheUtils.canUse(FeatureEnum.SHOUYINJI);
        // Example: when logged out, the label reads 登录/注册, the not-logged-in tip is visible, and
        // the member badge, delete and exit buttons are hidden. When logged in, the cached user
        // name is shown instead and those four visibilities are reversed.
        binding.tvUsername.setText(isLogin ? CacheUtils.getUserPassword().getUserName() : "登录/注册");
        binding.tvNotLoginTip.setVisibility(isLogin ? View.GONE: View.VISIBLE);
        binding.ivMember.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.tvDeleteAccount.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.tvExit.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.ivMember.setImageResource(canUse ? R.drawable.login_status_vip_background : R.drawable.login_status_background);
        // The pay row shows only when payment is needed and the SHOUYINJI feature is not yet
        // usable. isNeedPay true with canUse false shows it; canUse true hides it whatever
        // isNeedPay returns.
        binding.payLayout.setVisibility(CacheUtils.isNeedPay() && !canUse ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpload(String information) {
        // Null or empty text keeps the dialog open and asks the user to enter a suggestion. Any
        // non-empty text closes the injected dialog and reports success; nothing else is done with
        // the text here.
        if (information != null && information.length() > 0) {
            dialog.dismiss();
            T.showShort(context.getApplicationContext(), "提交成功");
        } else {
            T.showShort(context.getApplicationContext(), "请输入建议或意见");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the fragment no longer holds the view tree after it is destroyed.
        binding = null;
    }
}
