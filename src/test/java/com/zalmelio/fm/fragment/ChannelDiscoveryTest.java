/*
 * Robolectric tests of browsing from MainActivity. They cover the category list through
 * ChannelActivity to ChannelInfoActivity with its favourite toggle, the paging of the hot list,
 * the retry page when the radio server cannot be reached, the play image on list rows, and the
 * free-use window for play. Each tapped screen is built from the intent that started records,
 * because Robolectric does not launch started activities. radioReachable swaps the static provider
 * in DataProviderFactory by reflection, and restoreRadio puts it back after every test so no later
 * test is left on the closed port.
 */
package com.zalmelio.fm.fragment;

import static com.zalmelio.fm.fragment.Pages.fragment;
import static com.zalmelio.fm.fragment.Pages.list;
import static com.zalmelio.fm.fragment.Pages.row;
import static com.zalmelio.fm.fragment.Pages.started;
import static com.zalmelio.fm.fragment.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.ChannelActivity;
import com.zalmelio.fm.activity.ChannelInfoActivity;
import com.zalmelio.fm.activity.MainActivity;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.db.FavoriteDBAPI;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.provider.DataProvider;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.service.MusicService;
import com.zalmelio.fm.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ChannelDiscoveryTest {

    /** 滨江新闻广播 (9 programs today), opened directly once the player has connected. */
    private static View newsChannel() {
        shadowOf(Looper.getMainLooper()).idle();
        // The channel id and title come in as extras, as a list tap would send them.
        return Robolectric.buildActivity(ChannelInfoActivity.class, new Intent(MyApplication.application,
                ChannelInfoActivity.class).putExtra(ChannelInfoActivity.CHANNEL_ID, "1001")
                .putExtra(ChannelInfoActivity.TITLE, "滨江新闻广播")).setup().get().getWindow().getDecorView();
    }

    /** Points the app's radio data at a closed port (false) or back at the server (true). */
    private static void radioReachable(boolean reachable) throws Exception {
        // A DataProvider is built from a base URL through its non-public constructor.
        Constructor<DataProvider> dead = DataProvider.class.getDeclaredConstructor(String.class);
        dead.setAccessible(true);
        Field provider = DataProviderFactory.class.getDeclaredField("provider");
        provider.setAccessible(true);
        // The static field is written with a null receiver. null clears the swapped provider in
        // the reachable case.
        provider.set(null, reachable ? null : dead.newInstance("http://127.0.0.1:9/"));
    }

    @After
    public void restoreRadio() throws Exception {
        // The provider field is static, so without this step a failing test would leave it
        // pointing at the closed port.
        radioReachable(true);
    }

    @Test
    public void aCategoryOpensItsChannelsAndAChannelIsFavourited() {
        MainActivity main = Pages.main(1).get();
        FragmentManager classify = fragment(main.getSupportFragmentManager(), ClassifyFragment.class)
                .getChildFragmentManager();
        // The category list has 4 rows, and row 1 is the 音乐 category.
        View music = row(list(fragment(classify, NaviFragment.class).requireView(), 4), 1);
        assertEquals("音乐", text(music, R.id.title));
        music.performClick();

        // Follows the tap by building the activity from the intent the tap recorded.
        ChannelActivity channels = Robolectric.buildActivity(ChannelActivity.class, started(ChannelActivity.class))
                .setup().get();
        assertEquals("音乐", text(channels.getWindow().getDecorView(), R.id.center_title));
        // The music category lists 6 channels, and the first is 滨江音乐台.
        View first = row(list(channels.getWindow().getDecorView(), 6), 0);
        assertEquals("滨江音乐台", text(first, R.id.title));
        first.performClick();

        View info = Robolectric.buildActivity(ChannelInfoActivity.class, started(ChannelInfoActivity.class))
                .setup().get().getWindow().getDecorView();
        // Waits for the 7 program rows so the page has loaded before its texts are read.
        list(info, 7);
        assertEquals("流行音乐与榜单，陪你度过每一天。", text(info, R.id.tv_description));
        assertEquals("收藏", text(info, R.id.tv_favorite));
        info.findViewById(R.id.tv_favorite).performClick();
        assertEquals("已收藏", text(info, R.id.tv_favorite));
        // The favourite is stored under 2001, the id of the tapped channel.
        assertTrue(new FavoriteDBAPI(main).isFavorite("2001"));
    }

    @Test
    public void theHotListLoadsTheNextPageAtItsFooterAndStopsAfterAShortOne() {
        MainActivity main = Pages.main(0).get();
        View hot = fragment(main.getSupportFragmentManager(), MainFragment.class).requireView();
        // The title row, a full page and the loading footer.
        row(list(hot, DataProvider.PAGE_SIZE + 2), DataProvider.PAGE_SIZE + 1);
        // The title row and all 22 channels, with no footer left to load more.
        View last = row(list(hot, 23), 22);
        // The last row of the full list is channel 3005, which the tap then opens.
        assertEquals("机场快线之声", text(last, R.id.title));
        last.performClick();
        assertEquals("3005", started(ChannelInfoActivity.class).getStringExtra(ChannelInfoActivity.CHANNEL_ID));
    }

    @Test
    public void aFailedRequestShowsTheRetryPageAndRetryReloads() throws Exception {
        // The provider is swapped before any page is built, so the first load of every page fails.
        radioReachable(false);
        MainActivity main = Pages.main(0).get();
        View hot = fragment(main.getSupportFragmentManager(), MainFragment.class).requireView();
        View navi = fragment(fragment(main.getSupportFragmentManager(), ClassifyFragment.class)
                .getChildFragmentManager(), NaviFragment.class).requireView();
        View channels = Robolectric.buildActivity(ChannelActivity.class, new Intent(main, ChannelActivity.class)
                .putExtra("category_id", "music")).setup().get().getWindow().getDecorView();
        View info = newsChannel();
        // The failure is checked on the hot list, the category list, a channel list and a channel
        // page.
        View[] pages = {hot, navi, channels, info};
        for (View page : pages) {
            assertTrue(Await.until(() -> page.findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE));
            assertEquals("网络繁忙,点击重试!", text(page, R.id.no_data_text));
        }

        radioReachable(true);
        for (View page : pages) {
            // Each page reloads only when its retry text is tapped.
            page.findViewById(R.id.no_data_text).performClick();
        }
        // Each list reaches its full count again: a full page plus the title row and footer, 4
        // categories, 6 channels and 9 programs.
        list(hot, DataProvider.PAGE_SIZE + 2);
        list(navi, 4);
        list(channels, 6);
        list(info, 9);
        for (View page : pages) {
            assertEquals(View.GONE, page.findViewById(R.id.no_data_text).getVisibility());
        }
        // The channel page also fills in its title after the retry.
        assertEquals("滨江新闻广播", text(info, R.id.tv_title));
    }

    @Test
    public void aFavouriteShowsWhenReopenedAndTogglesBackOff() {
        View first = newsChannel();
        list(first, 9);
        first.findViewById(R.id.tv_favorite).performClick();

        // A second page for the same channel reads the stored favourite, and the toggle below
        // removes it.
        View again = newsChannel();
        list(again, 9);
        assertEquals("已收藏", text(again, R.id.tv_favorite));
        again.findViewById(R.id.tv_favorite).performClick();
        assertEquals("收藏", text(again, R.id.tv_favorite));
        assertFalse(new FavoriteDBAPI(MyApplication.application).isFavorite("1001"));
    }

    @Test
    public void aRowsPlayImagePlaysThatChannelLiveOnBothLists() {
        // needPay with 30 free minutes, and a first use stamped now, places the taps inside the
        // free window.
        CacheUtils.setConfigs(Map.of("needPay", "true", "freeUseMinutes", "30"));
        SPUtils.getInstance(MyApplication.application).putLong("USE_TIME", System.currentTimeMillis());
        List<DataSource> sources = new CopyOnWriteArrayList<>();
        // Records every data source the media player is given and reports a 180000 ms duration
        // with no preparation delay. This lets the test see which stream URL plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source);
            return new ShadowMediaPlayer.MediaInfo(180_000, 0);
        });
        MainActivity main = Pages.main(0).get();
        View hot = fragment(main.getSupportFragmentManager(), MainFragment.class).requireView();
        // Row 1 is the first channel under the title row, and its play image plays channel 3001
        // live.
        row(list(hot, DataProvider.PAGE_SIZE + 2), 1).findViewById(R.id.iv_play).performClick();
        assertTrue(Await.until(() -> sources.contains(DataSource.toDataSource("http://127.0.0.1:8702/stream/3001/live.wav"))));
        assertEquals("正在播放：滨江交通广播", ShadowToast.getTextOfLatestToast());

        View channels = Robolectric.buildActivity(ChannelActivity.class, new Intent(main, ChannelActivity.class)
                .putExtra("category_id", "music")).setup().get().getWindow().getDecorView();
        // In the music channel list, row 1's play image plays channel 2002 and records it as the
        // latest history entry.
        row(list(channels, 6), 1).findViewById(R.id.iv_play).performClick();
        assertTrue(Await.until(() -> sources.contains(DataSource.toDataSource("http://127.0.0.1:8702/stream/2002/live.wav"))));
        assertEquals("2002", new HistoryDBAPI(main).getLast().getChannel_id());
        // The play image plays in place and opens no channel page.
        assertNull(started(ChannelInfoActivity.class));
    }

    @Test
    public void playIsRefusedOutsideTheFreeWindowAndAllowedInsideIt() throws Exception {
        // The configs set the window, but no first-use time is stored yet.
        CacheUtils.setConfigs(Map.of("needPay", "true", "freeUseMinutes", "30"));
        View info = newsChannel();
        list(info, 9);
        IMusicPlayer player = MyApplication.application.getMusicPlayerService();
        HistoryDBAPI history = new HistoryDBAPI(MyApplication.application);

        // No first-use time yet: outside the window, so it prompts instead.
        info.findViewById(R.id.tv_play).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(player.getCurrentSongInfo().obj);
        assertNull(history.getLast());

        // Stamping the first use as now moves the next tap inside the window.
        SPUtils.getInstance(MyApplication.application).putLong("USE_TIME", System.currentTimeMillis());
        info.findViewById(R.id.tv_play).performClick();
        assertEquals("1001", ((ProgramBean) player.getCurrentSongInfo().obj).getChannel_id());
        assertEquals("正在播放：滨江新闻广播", ShadowToast.getTextOfLatestToast());
        assertEquals("1001", history.getLast().getChannel_id());
        // This class has no teardown that stops the player, so the test stops it itself.
        player.action(MusicService.MUSIC_ACTION_STOP, "");
    }
}
