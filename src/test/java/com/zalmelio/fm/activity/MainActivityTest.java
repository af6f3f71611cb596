/*
 * Exercises MainActivity through Robolectric: teen mode's effect on the tabs and banner, the
 * toolbar, popup and bottom-menu controls, and the disc's replay behind the purchase gate. launch
 * idles the looper so the player connection arrives, builds the screen through setup and clears
 * the battery-settings request, so later getNextStartedActivity calls see only what a test
 * triggers. tearDown runs the rest of the lifecycle after each test. Preferences in the ad SDK's
 * SpUtils and the app's SPUtils, plus CacheUtils configs and history rows, set each scenario up
 * before launch.
 */
package com.zalmelio.fm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.yingyongduoduo.ad.utils.SpUtils;
import com.zalmelio.fm.Await;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.dialog.ExitDialog;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.provider.DataProvider;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so tearDown can finish the lifecycle of whichever screen launch built last.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        // Delivers the player connection that MainActivity injects.
        shadowOf(Looper.getMainLooper()).idle();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops setDoze's request to the battery settings.
        shadowOf(controller.get()).clearNextStartedActivities();
        return controller.get();
    }

    // Keeps EventBus.getDefault() free of screens from this test.
    @After
    public void tearDown() {
        // In the teen-mode test the first screen is destroyed by hand before relaunching, so this
        // closes the second one.
        controller.pause().stop().destroy();
    }

    private static List<String> tabs(MainActivity main) {
        TabLayout indicator = main.findViewById(R.id.indicator);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < indicator.getTabCount(); i++) {
            titles.add(indicator.getTabAt(i).getText().toString());
        }
        return titles;
    }

    private static TeenModeActivity teenMode(MainActivity main) {
        // Consumes the next started intent, so each call needs its own activity start in between.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TeenModeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TeenModeActivity.class, intent).setup().get();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so whatever the click posted to the main looper has run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void teenModeDropsTheClassifyTabUntilItIsClosed() {
        MainActivity main = launch();
        // Three tabs by default; teen mode is expected to drop the middle one and bring it back
        // when turned off.
        assertEquals(List.of("广播", "分类", "收藏"), tabs(main));
        assertEquals(View.GONE, visibility(main, R.id.ll_teen_mode));

        // The one-time tip leads to the switch, which turns teen mode on at once.
        confirm((AlertDialog) ShadowDialog.getLatestDialog());
        TeenModeActivity teen = teenMode(main);
        TextView toggle = teen.findViewById(R.id.tvConfirm);
        assertEquals("开启", toggle.getText().toString());
        toggle.performClick();
        assertTrue(teen.isFinishing());
        assertEquals("已开启青少年模式", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("广播", "收藏"), tabs(main));
        assertEquals(View.VISIBLE, visibility(main, R.id.ll_teen_mode));
        assertEquals(View.GONE, visibility(main, R.id.iv_seek));

        // The banner leads back; turning it off asks first.
        main.findViewById(R.id.tv_exit_teen_mode).performClick();
        teen = teenMode(main);
        toggle = teen.findViewById(R.id.tvConfirm);
        assertEquals("关闭", toggle.getText().toString());
        toggle.performClick();
        // Turning off only asks: the stored TEEN_MODE flag stays true until the dialog is
        // confirmed.
        assertTrue((Boolean) SpUtils.get("TEEN_MODE", false));
        confirm((AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(List.of("广播", "分类", "收藏"), tabs(main));
        assertEquals(View.GONE, visibility(main, R.id.ll_teen_mode));
        assertEquals(View.VISIBLE, visibility(main, R.id.iv_seek));

        // The tip is not shown again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Destroyed by hand before relaunching to check the tip's one-time flag survives a new
        // screen.
        controller.pause().stop().destroy();
        launch();
        // An unchanged count means the relaunch showed no dialog at all.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void mainScreenControls() {
        SpUtils.put("IS_SHOW_TEEN_MODE_TIP", true);
        // With notifications off, the more popup offers its notify entry, which opens the app's
        // details settings.
        shadowOf((NotificationManager) MyApplication.application.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MainActivity main = launch();

        main.findViewById(R.id.iv_seek).performClick();
        assertEquals(SearchHistoryActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // "More": the hot-news entry (on in AppConfig.properties) and 开启通知 while notifications are off.
        main.findViewById(R.id.iv_more).performClick();
        PopupWindow more = shadowOf(MyApplication.application).getLatestPopupWindow();
        View menu = more.getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.tv_self_ad).getVisibility());
        menu.findViewById(R.id.tv_notify).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // The second tap uses menu from the first showing, relying on the popup keeping the same
        // content view.
        main.findViewById(R.id.iv_more).performClick();
        menu.findViewById(R.id.tv_cpu_web).performClick();
        assertFalse(more.isShowing());
        assertEquals(CpuWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Bottom menu: me, then home; the disc with no history only says so.
        main.findViewById(R.id.iv_me_menu).performClick();
        // Idles so the bottom-menu switch posted to the looper has happened before the visibility
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, visibility(main, R.id.tv_me_title));
        assertEquals(View.GONE, visibility(main, R.id.pager));
        main.findViewById(R.id.iv_home_menu).performClick();
        assertEquals(View.VISIBLE, visibility(main, R.id.pager));
        // No history is stored in this test, so the disc only toasts.
        main.findViewById(R.id.disc_view).performClick();
        assertEquals("无播放记录", ShadowToast.getTextOfLatestToast());

        // Back asks before leaving.
        main.onBackPressed();
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theDiscReplaysTheLastChannelOnlyThroughThePurchaseGate() throws RemoteException {
        SpUtils.put("IS_SHOW_TEEN_MODE_TIP", true);
        DataProvider provider = DataProviderFactory.getProvider();
        // The first hot channel becomes the only history entry, which the disc is expected to
        // replay.
        String channelId = provider.getHotChannels(1).get(0).getChannel_id();
        new HistoryDBAPI(MyApplication.application).add(provider.getChannelInfo(channelId));
        // needPay on with 30 free minutes; USE_TIME set 31 minutes back gives 31 > 30, so the free
        // period is over.
        CacheUtils.setConfigs(Map.of("needPay", "true", "freeUseMinutes", "30"));
        SPUtils.getInstance(MyApplication.application).putLong("USE_TIME", System.currentTimeMillis() - 31 * 60_000L);
        MainActivity main = launch();
        // The binder HostApplication registers for MusicService, so calls reach the real service.
        IMusicPlayer player = MyApplication.application.getMusicPlayerService();

        // Past the free half hour, the tap asks to log in and plays nothing.
        main.findViewById(R.id.disc_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录", ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // obj stays null because nothing was handed to the player.
        assertNull(player.getCurrentSongInfo().obj);

        // USE_TIME reset to now counts zero minutes used, inside the 30 free ones.
        SPUtils.getInstance(MyApplication.application).putLong("USE_TIME", System.currentTimeMillis());
        main.findViewById(R.id.disc_view).performClick();
        // Playback starts after background work, so the wait polls the player; a RemoteException
        // counts as not yet.
        assertTrue(Await.until(() -> {
            try {
                return player.getCurrentSongInfo().obj != null;
            } catch (RemoteException e) {
                return false;
            }
        }));
        assertEquals(channelId, ((ProgramBean) player.getCurrentSongInfo().obj).getChannel_id());
        // tv_playback is expected to show once a channel is playing.
        assertEquals(View.VISIBLE, visibility(main, R.id.tv_playback));
    }
}
