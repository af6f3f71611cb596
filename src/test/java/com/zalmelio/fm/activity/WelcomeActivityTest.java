/*
 * Robolectric tests of the launch screen: the consent dialog on first run, the config fetch before
 * moving on to MainActivity, the skip button, a re-login from stored credentials, and a forced
 * update. The shared state is the IS_FIRST_USER flag in SPUtils, plus the credentials, login data
 * and configs kept by CacheUtils. The helpers read that flag, launch the activity, wait for and
 * check the MainActivity intent, and write a stored login before launch.
 */
package com.zalmelio.fm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;
import com.zalmelio.fm.utils.GsonHelper;
import com.zalmelio.fm.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static boolean firstUser() {
        // An unset flag reads as true, so a fresh install counts as a first user.
        return SPUtils.getInstance(MyApplication.application).getBoolean("IS_FIRST_USER", true);
    }

    private static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static void assertLeftForMain(Activity welcome) {
        // peekNextStartedActivity only looks, so the wait does not consume the intent that the
        // next line reads.
        assertTrue(Await.until(() -> shadowOf(welcome).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    private static void storeLogin(String userName, String password, String loginJson) {
        SPUtils.getInstance(MyApplication.application).putBoolean("IS_FIRST_USER", false);
        CacheUtils.setUserNamePassword(userName, password);
        // The login data is parsed from JSON, so a test can plant any token or config.
        CacheUtils.setLoginData(GsonHelper.getGson().fromJson(loginJson, LoginVO.class));
    }

    @Test
    public void consentGoesOnToTheMainScreenAndRejectFinishes() {
        WelcomeActivity rejected = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The consent dialog is not cancelable, so it can only be left through its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        // Rejecting finishes the activity, starts nothing and leaves the first-user flag set.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rejected.isFinishing());
        assertNull(shadowOf(rejected).getNextStartedActivity());
        assertTrue(firstUser());

        WelcomeActivity welcome = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The configs fetched on the way: no ad answers, so the splash moves on.
        assertLeftForMain(welcome);
        assertFalse(firstUser());
        // Accepting clears the flag. The configs fetched on the way are stored, with
        // freeUseMinutes of "30".
        assertEquals("30", CacheUtils.getConfig("freeUseMinutes", ""));

        // Consent is asked once.
        launch();
        // Two dialogs have been shown, one per earlier launch. The third launch, after consent,
        // shows none.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void skipLeavesAtOnceAndTheLateConfigsDoNotLeaveAgain() {
        SPUtils.getInstance(MyApplication.application).putBoolean("IS_FIRST_USER", false);
        // Holds the configs answer back until the test lets it through.
        TestScheduler answers = new TestScheduler();
        // Replaces RxAndroid's main-thread scheduler. Work delivered on it then waits until
        // triggerActions runs it, so the configs answer can be released after skip.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> answers);
        try {
            ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
            controller.get().findViewById(R.id.skip_view).performClick();
            assertLeftForMain(controller.get());
            // The activity is destroyed while the configs answer is still held back.
            controller.pause().stop().destroy();
            // Releases the queued work repeatedly until the configs are stored, which proves the
            // late answer was handled.
            assertTrue(Await.until(() -> {
                answers.triggerActions();
                return !CacheUtils.getConfig("freeUseMinutes", "").isEmpty();
            }));
            // The late answer must not start MainActivity a second time.
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        } finally {
            // Restores the default scheduler so other tests are not held up by this one.
            RxAndroidPlugins.reset();
        }
    }

    @Test
    public void aStoredLoginLogsInAgain() {
        // The nanoTime suffix gives each run a new user name, so the registration does not collide
        // with an earlier one.
        String name = "welcome" + System.nanoTime();
        RetrofitUtils.getRetrofit().register(new RegisterUserDto(name, "secret1")).blockingFirst();
        // The stored token is stale on purpose. Launch must log in again and replace it.
        storeLogin(name, "secret1", "{\"token\":\"stale\"}");
        assertLeftForMain(launch());
        assertNotNull(CacheUtils.getLoginData().getToken());
        assertNotEquals("stale", CacheUtils.getLoginData().getToken());
        assertEquals(name, CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void aNewerVersionForcesTheUpdateDialog() {
        // The re-login is refused, so the stored configs decide.
        storeLogin("nobody" + System.nanoTime(), "wrong", "{\"token\":\"stale\",\"config\":"
                + "{\"latestVersionCode\":\"2\",\"apkUrl\":\"http://127.0.0.1:8702/fm.apk\"}}");
        // The stored config names latestVersionCode 2 and an apk URL, and the test expects that to
        // force the update dialog.
        WelcomeActivity welcome = launch();
        assertTrue(Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // The toast comes from the refused re-login.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Tapping update relabels the button to 正在更新... and keeps the dialog open. The activity
        // moves nowhere.
        update.performClick();
        assertEquals("正在更新...", update.getText().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
