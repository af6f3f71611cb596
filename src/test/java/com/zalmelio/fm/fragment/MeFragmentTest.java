/*
 * Robolectric tests of the "me" page on the main screen: logging in, logging out, deleting an
 * account, and the entries that open other screens. Accounts are registered or checked directly
 * against the server through RetrofitUtils in accepted, while screen steps go through click and
 * press, which idle the main looper so dialogs and toasts exist before the asserts. Each test must
 * call openMePage first, because it sets controller and main, and closeMain destroys that
 * controller after every test. next pops the activities the page asked to start, one per call, in
 * order.
 */
package com.zalmelio.fm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.AboutActivity;
import com.zalmelio.fm.activity.FeedBackActivity;
import com.zalmelio.fm.activity.LoginActivity;
import com.zalmelio.fm.activity.MainActivity;
import com.zalmelio.fm.activity.PayActivity;
import com.zalmelio.fm.activity.ProtocolActivity;
import com.zalmelio.fm.activity.TeenModeActivity;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;
import com.zalmelio.fm.utils.GsonHelper;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * A fresh user per run, made of "me" plus the last eight digits of nanoTime; for example,
     * 1234567890123 gives "me67890123", so repeated runs against the same server do not collide.
     */
    private final String user = "me" + System.nanoTime() % 100_000_000;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private void openMePage() {
        // Waits until the app's player is connected before the main screen is built.
        Await.until(() -> MyApplication.getAppComponent().getPlayer() != null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(R.id.iv_me_menu);
        // Clears starts made while the screen was opening, so the next call to next sees only
        // starts caused by the test's own clicks.
        shadowOf(main).clearNextStartedActivities();
    }

    @After
    public void closeMain() {
        controller.destroy();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails the test if the oldest pending start targets a different screen; the intent is
        // returned so the screen can be built from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean accepted(boolean register) {
        RegisterUserDto account = new RegisterUserDto(user, "secret1");
        // blockingFirst waits for the server's first reply; the password matches the one logIn
        // types.
        return (register ? RetrofitUtils.getRetrofit().register(account) : RetrofitUtils.getRetrofit().login(account))
                .blockingFirst().success();
    }

    /** 注销, confirmed, then this password. */
    private void deleteWith(String password) {
        click(R.id.tv_delete_account);
        // The first positive press confirms the warning; the latest dialog then becomes the
        // password prompt, whose view is the EditText.
        press(AlertDialog.BUTTON_POSITIVE);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(password);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** Logs in on the screen the login row opens. */
    private void logIn() {
        click(R.id.ll_user_info);
        // Building LoginActivity from the started intent gives it the same extras the row sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // The login reply arrives asynchronously, so the test waits for the screen to finish
        // itself.
        assertTrue(Await.until(login::isFinishing));
    }

    @Test
    public void logsInLogsOutAndDeletesTheAccount() {
        // Registering first fails the test early if the name is already taken.
        assertTrue(accepted(true));
        openMePage();
        logIn();
        assertEquals(user, text(R.id.tv_username));
        click(R.id.pay_layout);
        // While logged in, the pay entry opens PayActivity; the test for the logged-out case sees
        // LoginActivity instead.
        next(PayActivity.class);
        click(R.id.tv_exit);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(CacheUtils.isLogin());
        assertEquals("登录/注册", text(R.id.tv_username));
        // After logout the exit button is hidden and the user row shows the login prompt again.
        assertEquals(View.GONE, main.findViewById(R.id.tv_exit).getVisibility());

        logIn();
        deleteWith("secret1");
        // Deletion is checked by the server, so the toast is awaited rather than read at once.
        assertTrue(Await.until(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("登录/注册", text(R.id.tv_username));
        // Login is now refused, which shows the server removed the account.
        assertFalse(accepted(false));
    }

    @Test
    public void cancelOrAWrongPasswordKeepsTheAccount() {
        assertTrue(accepted(true));
        openMePage();
        logIn();
        click(R.id.tv_exit);
        // Negative presses on both the exit dialog and the delete dialog must leave the account
        // logged in.
        press(AlertDialog.BUTTON_NEGATIVE);
        click(R.id.tv_delete_account);
        press(AlertDialog.BUTTON_NEGATIVE);
        deleteWith("");
        // An empty password is rejected on the device, so the toast is already there without
        // waiting.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        deleteWith("secret2");
        // A wrong password goes to the server, hence the wait.
        assertTrue(Await.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));

        assertEquals(user, text(R.id.tv_username));
        // The account still logs in, so neither cancel nor the wrong password deleted it.
        assertTrue(accepted(false));
    }

    /** Opens the screen an entry started; answers a view's text. */
    private String shown(Class<? extends Activity> screen, int id) {
        Activity opened = Robolectric.buildActivity(screen, next(screen)).setup().get();
        return ((TextView) opened.findViewById(id)).getText().toString();
    }

    @Test
    public void entriesOpenTheirScreens() {
        openMePage();
        click(R.id.pay_layout);
        // Without a login, the pay entry sends the user to LoginActivity and shows a toast.
        next(LoginActivity.class);
        assertEquals("请先登录/注册账号", ShadowToast.getTextOfLatestToast());
        click(R.id.good);
        // The rating entry starts an intent whose data is the market URI for the app's id; only
        // that data is checked.
        assertEquals("market://details?id=com.zalmelio.fm", shadowOf(main).getNextStartedActivity().getDataString());
        click(R.id.teen_mode);
        next(TeenModeActivity.class);

        click(R.id.user_agreement);
        assertEquals("用户协议", shown(ProtocolActivity.class, R.id.center_title));
        click(R.id.privacy_policy);
        assertEquals("隐私政策", shown(ProtocolActivity.class, R.id.center_title));
        click(R.id.about);
        assertEquals("版本号：1.0", shown(AboutActivity.class, R.id.tv_version));

        click(R.id.bad);
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class, next(FeedBackActivity.class))
                .setup().get();
        feedBack.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入建议或意见", ShadowToast.getTextOfLatestToast());
        // An empty submission keeps the feedback screen open; a filled one finishes it.
        assertFalse(feedBack.isFinishing());
        ((EditText) feedBack.findViewById(R.id.et_content)).setText("声音很清楚");
        feedBack.findViewById(R.id.tv_submit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedBack.isFinishing());
    }

    @Test
    public void payEntryShowsOnlyToWhoMustPay() {
        // The SHOUYINJI feature expires one hour (3,600,000 ms) from now, so the user counts as
        // paid.
        CacheUtils.setLoginData(GsonHelper.getGson().fromJson("{token:t,userFeatures:[{feature:SHOUYINJI,expireTime:"
                + (System.currentTimeMillis() + 3_600_000L) + "}]}", LoginVO.class));
        openMePage();
        assertEquals(View.GONE, main.findViewById(R.id.pay_layout).getVisibility());
        assertEquals(R.drawable.login_status_vip_background,
                shadowOf(((ImageView) main.findViewById(R.id.iv_member)).getDrawable()).getCreatedFromResId());
        // Destroyed here so the second openMePage builds a new screen; closeMain destroys that
        // one.
        controller.destroy();

        CacheUtils.exitLogin();
        // Logged out, but with needPay set to "false" the pay entry is still hidden.
        CacheUtils.setConfigs(Map.of("needPay", "false"));
        openMePage();
        assertEquals(View.GONE, main.findViewById(R.id.pay_layout).getVisibility());
    }
}
