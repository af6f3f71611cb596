/*
 * Robolectric tests of the program-list screen opened for one channel. setUp idles the main
 * looper, takes the music player service from the application, and loads the first hot channel,
 * its info and its program list from the data provider, so the tests can compare the screen
 * against the same data. Each test calls open with a channel id. It then finds the RecyclerView of
 * the now or next page by fragment class and forces a layout so that rows exist. tearDown stops
 * the player after every test.
 */
package com.zalmelio.fm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.fragment.NextFragment;
import com.zalmelio.fm.fragment.NowFragment;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.service.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProgramActivityTest {
    private IMusicPlayer player;
    private ChannelInfo channel;
    private List<ProgramBean> programs;
    private ProgramActivity activity;

    @Before
    public void setUp() {
        // Runs the main-thread tasks that are pending before the player service is read from the
        // application.
        shadowOf(Looper.getMainLooper()).idle();
        player = MyApplication.application.getMusicPlayerService();
        // Uses the first channel that getHotChannels(1) returns. If the provider answers with an
        // empty list, setUp throws here.
        String channelId = DataProviderFactory.getProvider().getHotChannels(1).get(0).getChannel_id();
        channel = DataProviderFactory.getProvider().getChannelInfo(channelId);
        programs = new ProgramList(DataProviderFactory.getProvider().getPrograms(channelId)).getList();
    }

    @After
    public void tearDown() throws RemoteException {
        player.action(MusicService.MUSIC_ACTION_STOP, "");
    }

    /** Opens the list as the player page's 回放 does and waits for the programs to arrive. */
    private void open(String channelId) {
        // The extras carry the channel id and an empty head_url.
        activity = Robolectric.buildActivity(ProgramActivity.class, new Intent(MyApplication.application,
                ProgramActivity.class).putExtra("channel_id", channelId).putExtra("head_url", "")).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Waits for either outcome: an adapter on the pager on success, or a toast on failure.
        // This lets the unknown-channel test get past this point too.
        Await.until(() -> pager.getAdapter() != null || ShadowToast.getLatestToast() != null);
    }

    private RecyclerView list(Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                // The RecyclerView lives in the fragment's own view, so the fragment must already
                // have created its view.
                RecyclerView recycler = fragment.getView().findViewById(R.id.recycler);
                // A RecyclerView that has never been measured and laid out has no child views, and
                // findViewHolderForAdapterPosition would return null. The layout is 4000 px tall
                // so that every row of these lists gets a holder.
                recycler.measure(0, 0);
                recycler.layout(0, 0, 480, 4000);
                return recycler;
            }
        }
        // Reached when no attached fragment is an instance of the requested page class.
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    private View row(int position) {
        // Rows are always taken from the now list. A position with no holder makes this line throw
        // a NullPointerException.
        return list(NowFragment.class).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappingAProgramPlaysItAndCloses() throws Exception {
        // needPay "false" lets the tap play; compare the free-window test below, which does not
        // set it.
        CacheUtils.setConfigs(Map.of("needPay", "false"));
        open(channel.getChannel_id());
        // The two pages split the programs at the airing one. For example, with 9 programs and
        // index 3 airing, the now page shows 4 rows (0 to 3) and the next page shows 5 rows (4 to
        // 8).
        int airing = ProgramList.getNowPlayingPosition(programs);
        assertEquals(airing + 1, list(NowFragment.class).getAdapter().getItemCount());
        assertEquals(programs.size() - airing - 1, list(NextFragment.class).getAdapter().getItemCount());

        row(0).performClick();
        // The player's current song info carries the tapped ProgramBean in obj.
        ProgramBean playing = (ProgramBean) player.getCurrentSongInfo().obj;
        assertEquals(programs.get(0).getProgram_id(), playing.getProgram_id());
        // The played item's url is the channel's small thumbnail, not a field of the program.
        assertEquals(channel.getThumbs().getSmall_thumb(), playing.getUrl());
        assertTrue(player.isNowPlaying());
        // The tap also records the channel as the latest history entry, and then finishes the
        // activity.
        assertEquals(channel.getChannel_id(), new HistoryDBAPI(activity).getLast().getChannel_id());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowShowsTitleHostAndTimes() {
        open(channel.getChannel_id());
        ProgramBean first = programs.get(0);
        assertEquals(first.getTitle(), ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        assertEquals(first.getDetail().getPlayer(), ((TextView) row(0).findViewById(R.id.player)).getText().toString());
        assertEquals(first.getStart_time() + "-" + first.getEnd_time(),
                ((TextView) row(0).findViewById(R.id.play_time)).getText().toString());
    }

    @Test
    public void outsideTheFreeWindowATapPlaysNothing() throws Exception {
        open(channel.getChannel_id());
        row(0).performClick();
        // Lets any posted work finish, so the null checks below cannot pass merely because
        // playback has not started yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(player.getCurrentSongInfo().obj);
        assertNull(new HistoryDBAPI(activity).getLast());
        assertFalse(activity.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void anUnknownChannelSaysSo() {
        open("no-such-channel");
        assertEquals("获取节目单失败", ShadowToast.getTextOfLatestToast());
        // A failed program load leaves the pager without an adapter and only shows the toast.
        assertNull(((ViewPager) activity.findViewById(R.id.pager)).getAdapter());
    }
}
