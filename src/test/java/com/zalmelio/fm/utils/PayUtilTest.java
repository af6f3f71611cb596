/*
 * Tests PayUtil.ensureUsePayResult, which either runs a callback or asks the user to pay. Before
 * each test the configs set needPay to true and freeUseMinutes to 30. The window counts from the
 * USE_TIME stored with SPUtils. A login carrying the SHOUYINJI feature with a future expiry also
 * lets the callback run. When the callback is refused and the context is an Activity, an alert
 * dialog leads to LoginActivity. With the application context, a PayDialogEvent is posted on the
 * default EventBus instead.
 */
package com.zalmelio.fm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.activity.LoginActivity;
import com.zalmelio.fm.bean.PayDialogEvent;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.common.vo.LoginVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {
    private Activity activity;
    /**
     * Set by the gated callback; it stays false whenever the gate refuses.
     */
    private boolean ran;

    /**
     * Counts each PayDialogEvent posted while it is registered.
     */
    public static class PromptRequests {
        int count;

        @Subscribe
        public void onPayDialog(PayDialogEvent event) {
            count++;
        }
    }

    @Before
    public void setUp() {
        CacheUtils.setConfigs(Map.of("needPay", "true", "freeUseMinutes", "30"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void firstUseMinutesAgo(long minutes) {
        // Stores a first use that many minutes ago: 29 is inside the 30-minute window and 31 is
        // outside it.
        SPUtils.getInstance(activity).putLong("USE_TIME", System.currentTimeMillis() - minutes * 60_000L);
    }

    private void gate(Context context) {
        PayUtil.ensureUsePayResult(context, () -> ran = true);
    }

    @Test
    public void runsInsideTheFreeWindow() {
        firstUseMinutesAgo(29);
        gate(activity);
        assertTrue(ran);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void promptsInsteadOfRunningOutsideTheFreeWindow() {
        // USE_TIME unset counts as outside.
        gate(activity);
        firstUseMinutesAgo(31);
        gate(activity);
        assertFalse(ran);

        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking the positive button must close the dialog and start LoginActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Without an Activity to show it, MainActivity is asked to prompt.
        PromptRequests requests = new PromptRequests();
        EventBus.getDefault().register(requests);
        gate(MyApplication.application);
        EventBus.getDefault().unregister(requests);
        assertFalse(ran);
        assertEquals(1, requests.count);
    }

    @Test
    public void runsForAVipWithoutAFreeWindow() {
        // The feature expires an hour from now, so it is still valid when gate runs. This test
        // stores no USE_TIME, which on its own would refuse.
        CacheUtils.setLoginData(GsonHelper.getGson().fromJson("{\"token\":\"t\",\"userFeatures\":[{\"feature\":"
                + "\"SHOUYINJI\",\"expireTime\":" + (System.currentTimeMillis() + 3_600_000L) + "}]}", LoginVO.class));
        gate(activity);
        assertTrue(ran);
    }
}
