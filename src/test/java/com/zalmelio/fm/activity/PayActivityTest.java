/*
 * Tests PayActivity against the order and account servers: products load, both payment buttons
 * answer, the purchase gate stays shut while unpaid, and an order poll ends only when the server
 * closes the order or the screen is destroyed. logIn registers and logs in a fresh account
 * straight through Retrofit and stores the login in CacheUtils before openPay builds the screen.
 * poll finds the order-poll thread by a stack frame from a nested class of PayActivity and reports
 * its state. The test that stops the servers starts them again in finally so later tests can reach
 * them.
 */
package com.zalmelio.fm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.R;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.common.dto.CreateOrderDto;
import com.zalmelio.fm.net.common.dto.DeleteUserBySelfDto;
import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.constants.FeatureEnum;
import com.zalmelio.fm.net.constants.PayTypeEnum;
import com.zalmelio.fm.net.event.PayEvent;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;
import com.zalmelio.fm.utils.GsonHelper;
import com.zalmelio.fm.utils.PayUtil;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import server.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    /**
     * "pay" plus at most 8 digits gives at most 11 characters, within the 3-11 name rule the
     * register form checks.
     */
    private final String user = "pay" + System.nanoTime() % 100_000_000;
    private ActivityController<PayActivity> controller;
    private PayActivity pay;

    private void logIn() {
        RegisterUserDto account = new RegisterUserDto(user, "secret1");
        // blockingFirst waits for each reply on the test thread, so the account exists and is
        // logged in before the screen opens.
        RetrofitUtils.getRetrofit().register(account).blockingFirst();
        CacheUtils.setLoginData(RetrofitUtils.getRetrofit().login(account).blockingFirst().getData());
    }

    private void openPay() {
        controller = Robolectric.buildActivity(PayActivity.class).setup();
        pay = controller.get();
    }

    @After
    public void closePay() {
        // Some tests destroy the screen themselves; only a live one is destroyed here.
        if (!pay.isDestroyed()) controller.destroy();
    }

    private void click(int id) {
        pay.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(int button) {
        // Idles first so a dialog the last click posted has been shown and is the latest.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean toast(String text) {
        return Await.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private boolean productsShown() {
        // Three items is the loaded product list; Await bounds the wait at ten seconds.
        return Await.until(() -> ((RecyclerView) pay.findViewById(R.id.recycler)).getAdapter().getItemCount() == 3);
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void payAnswersUnpaidAndTheGateStaysShut() {
        logIn();
        openPay();
        assertTrue(productsShown());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.btnAliPay).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.btnWxPay).getVisibility());

        // The agreement first; then Alipay, the default, answers unpaid.
        click(R.id.tvPay);
        // Paying before agreeing shows a dialog whose positive button ticks the checkbox and
        // carries on with the payment.
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(((CheckBox) pay.findViewById(R.id.checkbox)).isChecked());
        assertTrue(toast("支付已取消"));
        click(R.id.btnWxPay);
        click(R.id.tvPay);
        assertTrue(toast("无法打开微信支付，请确认已安装微信"));

        assertFalse(CacheUtils.canUse(FeatureEnum.SHOUYINJI));
        // An array so the lambda can set the flag; it must stay false because the gate runs
        // nothing while unpaid.
        boolean[] ran = {false};
        PayUtil.ensureUsePayResult(pay, () -> ran[0] = true);
        assertFalse(ran[0]);

        click(R.id.tv_protocol);
        // type 2 here, unlike the 0 and 1 of the login screen's two agreement links.
        assertEquals(2, shadowOf(pay).getNextStartedActivity().getIntExtra("type", -1));
    }

    /** The order poll's thread state, null when none runs. */
    private static Thread.State poll() {
        // Scans every live thread's stack; the first frame whose class name starts with
        // PayActivity$ marks the poll thread. TIMED_WAITING means that thread waits for a set
        // time, as Thread.sleep does between tries.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith(PayActivity.class.getName() + "$")) {
                    return thread.getKey().getState();
                }
            }
        }
        return null;
    }

    @Test
    public void onlyTheServerEndsAnOrderEvenWhenTheClientSaysPaid() {
        logIn();
        openPay();
        assertTrue(productsShown());
        // A real order from the server, so the poll queries one that stays open until something
        // closes it.
        String orderNo = RetrofitUtils.getRetrofit().createOrder(new CreateOrderDto("vip_month", PayTypeEnum.ALIPAY_APP))
                .blockingFirst().getData().getOrderNo();
        // A succeeded PayEvent is the client reporting payment; the screen starts polling the
        // server instead of unlocking anything.
        EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(orderNo));
        assertTrue(Await.until(() -> poll() == Thread.State.TIMED_WAITING));
        AlertDialog spinner = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(spinner instanceof ProgressDialog && spinner.isShowing());
        assertFalse(CacheUtils.canUse(FeatureEnum.SHOUYINJI));

        // Deleting the account closes its open order, which ends the poll.
        RetrofitUtils.getRetrofit().deleteUserBySelf(new DeleteUserBySelfDto("secret1")).blockingFirst();
        assertTrue(toast("交易已关闭"));
        assertFalse(spinner.isShowing());
        assertTrue(Await.until(() -> poll() == null));
    }

    @Test
    public void aFailingOrderPollWaitsBetweenTriesAndEndsWithTheScreen() {
        logIn();
        openPay();
        assertTrue(productsShown());
        // Unreachable servers make every query fail, so the poll keeps retrying until the screen
        // goes.
        StandInServers.stop();
        try {
            // The server would close an unknown order at once; unreachable, the poll tries again.
            EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo("0"));
            assertTrue(Await.until(() -> poll() == Thread.State.TIMED_WAITING));
            // Destroying the screen must end the poll thread even though the order never closed.
            controller.destroy();
            assertTrue(Await.until(() -> poll() == null));
        } finally {
            StandInServers.start();
        }
    }

    @Test
    public void loggedOutIsSentToLoginAndAVipIsWarned() {
        openPay();
        // Logged out, the screen opens with a login prompt whose confirm starts LoginActivity and
        // finishes the pay screen.
        assertEquals("该功能需要进行登录，请您先登录后再操作。", message());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
        controller.destroy();

        // A hand-built login whose SHOUYINJI feature expires an hour ahead, 3,600,000 ms, counts
        // as VIP, so the screen warns before a purchase.
        CacheUtils.setLoginData(GsonHelper.getGson().fromJson("{token:t,userFeatures:[{feature:SHOUYINJI,expireTime:"
                + (System.currentTimeMillis() + 3_600_000L) + "}]}", LoginVO.class));
        openPay();
        assertEquals("当前已是VIP，请谨慎购买。", message());
    }
}
