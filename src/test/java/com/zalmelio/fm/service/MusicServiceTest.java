/*
 * Drives MusicService through the IMusicPlayer that MyApplication holds. It records the data
 * sources the shadow media player receives for channel 4003 and every message the service sends to
 * a registered listener. setUp must idle the main looper before asking for the service, and
 * tearDown stops playback. Tests send a PlayBean as JSON with MUSIC_ACTION_PLAY. nextSource then
 * waits for the stream URL, which is fetched off the main thread. The tests compare that URL with
 * the live or replay URL the provider returns.
 */
package com.zalmelio.fm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.IMusicPlayerListener;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.provider.DataProvider;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.utils.GsonHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {
    /**
     * Every source reports this length (three minutes), so a replay's progress total can be
     * checked against 180,000.
     */
    private static final int LENGTH_MS = 180_000;
    /**
     * Copy-on-write lists let the test iterate while callbacks append entries.
     */
    private final List<DataSource> sources = new CopyOnWriteArrayList<>();
    private final List<Message> events = new CopyOnWriteArrayList<>();
    private final DataProvider provider = DataProviderFactory.getProvider();
    private IMusicPlayer player;
    private String channelId;
    private List<ProgramBean> programs;
    /**
     * Index of the item airing now, as found by getNowPlayingPosition.
     */
    private int airing;

    @Before
    public void setUp() throws RemoteException {
        // A channel no other test plays; only its sources are recorded, so a stream URL that an
        // earlier test's service receives late does not count here.
        channelId = "4003";
        programs = new ProgramList(provider.getPrograms(channelId)).getList();
        airing = ProgramList.getNowPlayingPosition(programs);
        Set<DataSource> channelSources = new HashSet<>();
        // Holds the live URL and every program's replay URL, so the media info provider can tell
        // this channel's sources from all others.
        channelSources.add(DataSource.toDataSource(provider.getPlayUrl(channelId)));
        for (int i = 0; i < programs.size(); i++) {
            channelSources.add(replay(i));
        }
        // Runs for every source any player prepares. It records only this channel's sources but
        // answers each one with the 180,000 ms length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            if (channelSources.contains(source)) {
                sources.add(source);
            }
            return new ShadowMediaPlayer.MediaInfo(LENGTH_MS, 0);
        });
        // Delivers the connection the app asked for in MyApplication.onCreate.
        shadowOf(Looper.getMainLooper()).idle();
        player = MyApplication.application.getMusicPlayerService();
        player.registerListener(new IMusicPlayerListener.Stub() {
            @Override
            public void action(int action, Message msg) {
                // Message.obtain(msg) keeps a copy, because a Message handed to a callback may be
                // reused once the callback returns.
                events.add(Message.obtain(msg));
            }
        });
    }

    @After
    public void tearDown() throws RemoteException {
        // Ends the progress timer.
        player.action(MusicService.MUSIC_ACTION_STOP, "");
    }

    /**
     * The whole list is sent with the chosen index. The tests show that nowPlaying true gives the
     * live stream only when that index is the airing item; other items get their replay.
     */
    private void play(int position, boolean live) throws RemoteException {
        PlayBean playBean = new PlayBean();
        playBean.setList(programs, "");
        playBean.setPosition(position);
        playBean.setNowPlaying(live);
        player.action(MusicService.MUSIC_ACTION_PLAY, GsonHelper.getGson().toJson(playBean));
    }

    /**
     * Runs the main looper until the player got one more source (fetched on a worker thread),
     * then once more so that it prepares and starts.
     */
    private DataSource nextSource(int count) throws InterruptedException {
        // Polls every 10 ms for up to 10 seconds. If the source never comes, sources.get(count -
        // 1) throws instead of the test hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (sources.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return sources.get(count - 1);
    }

    private DataSource replay(int position) {
        ProgramBean bean = programs.get(position);
        return DataSource.toDataSource(provider.getPlayPath(channelId, bean.getProgram_id(),
                bean.getStart_time(), bean.getEnd_time()));
    }

    /**
     * Event codes in arrival order, with the progress ticks left out, so the order of state
     * changes can be compared exactly.
     */
    private List<Integer> states() {
        List<Integer> states = new ArrayList<>();
        for (Message message : events) {
            if (message.what != MusicService.MUSIC_ACTION_SEEK_PLAY) {
                states.add(message.what);
            }
        }
        return states;
    }

    private String current() throws RemoteException {
        return ((ProgramBean) player.getCurrentSongInfo().obj).getProgram_id();
    }

    /**
     * True once any progress message carried this position in arg1 and this total in arg2.
     */
    private boolean progress(int position, int total) {
        for (Message message : events) {
            if (message.what == MusicService.MUSIC_ACTION_SEEK_PLAY && message.arg1 == position
                    && message.arg2 == total) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void airingProgramPlaysLiveAndReportsPlayPauseContinue() throws Exception {
        play(airing, true);
        assertEquals(DataSource.toDataSource(provider.getPlayUrl(channelId)), nextSource(1));
        assertTrue(player.isNowPlaying());
        // A live program reports its whole length once, with no position.
        assertTrue(progress(0, (int) programs.get(airing).getDuration() * 1000));

        player.action(MusicService.MUSIC_ACTION_PAUSE, "");
        // Pausing updates notification 1, whose title is the program title and whose text is 已暂停.
        Notification notification = shadowOf(MyApplication.application.getSystemService(NotificationManager.class))
                .getNotification(1);
        assertEquals(programs.get(airing).getTitle(), shadowOf(notification).getContentTitle());
        assertEquals("已暂停", shadowOf(notification).getContentText());
        player.action(MusicService.MUSIC_ACTION_CONTINUE_PLAY, "");
        // With ticks filtered out, exactly these three state events must have arrived, in this
        // order.
        assertEquals(List.of(MusicService.MUSIC_ACTION_PLAY, MusicService.MUSIC_ACTION_PAUSE,
                MusicService.MUSIC_ACTION_CONTINUE_PLAY), states());
    }

    @Test
    public void otherProgramPlaysTheReplayAndReportsProgress() throws Exception {
        // An earlier program, or the next one just after midnight when none is earlier.
        int other = airing > 0 ? airing - 1 : airing + 1;
        play(other, true);
        assertEquals(replay(other), nextSource(1));

        long end = System.currentTimeMillis() + 5_000;
        // The progress with the 180,000 ms total can arrive some time after prepare, so this polls
        // for up to 5 seconds.
        while (!progress(0, LENGTH_MS) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(progress(0, LENGTH_MS));
    }

    @Test
    public void nextStopsAtTheAiringProgramWhileReplayWrapsBothWays() throws Exception {
        play(airing, true);
        nextSource(1);
        // NEXT on the airing live item stays on it and prepares no new source, so the count stays
        // 1.
        player.action(MusicService.MUSIC_ACTION_NEXT, "");
        assertEquals(programs.get(airing).getProgram_id(), current());
        assertEquals(1, sources.size());

        int last = programs.size() - 1;
        // With live false the list wraps. NEXT from the last item goes to item 0, and PREVIOUS
        // from item 0 returns to the last. Each step prepares that program's replay URL.
        play(last, false);
        assertEquals(replay(last), nextSource(2));
        player.action(MusicService.MUSIC_ACTION_NEXT, "");
        assertEquals(programs.get(0).getProgram_id(), current());
        assertEquals(replay(0), nextSource(3));
        player.action(MusicService.MUSIC_ACTION_PREVIOUS, "");
        assertEquals(programs.get(last).getProgram_id(), current());
        assertEquals(replay(last), nextSource(4));
    }
}
