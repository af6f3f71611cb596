/*
 * Tests how MusicService reacts to audio focus changes, to its own destruction, and to
 * MUSIC_ACTION_NEXT in live mode. Replays are started from the program list of the first channel
 * on hot page 1. Progress arrives at a listener as MUSIC_ACTION_SEEK_PLAY messages whose arg1 is
 * the position. tenSecondsLater moves the main looper's clock on to read the next one. The focus
 * listener comes from the shadow AudioManager's last request, so it exists only after play has
 * asked for focus.
 */
package com.zalmelio.fm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.IMusicPlayerListener;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.utils.GsonHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PlaybackRulesTest {
    /**
     * Positions from progress messages; the listener appends them and tenSecondsLater clears them
     * before each wait.
     */
    private final List<Integer> positions = new CopyOnWriteArrayList<>();
    private IMusicPlayer player;

    @Before
    public void setUp() {
        shadowOf(Looper.getMainLooper()).idle();
        player = MyApplication.application.getMusicPlayerService();
    }

    @After
    public void tearDown() throws RemoteException {
        player.action(MusicService.MUSIC_ACTION_STOP, "");
    }

    /** The next position the service reports after the clock moved on by ten seconds. */
    private int tenSecondsLater() {
        // Runs the main looper tasks due in the next ten seconds of its clock. It then waits for a
        // fresh report, and the assert fails if Await.until gives up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        positions.clear();
        assertTrue(Await.until(() -> !positions.isEmpty()));
        return positions.get(0);
    }

    /** Plays the replay of today's program at position; returns the list it sent. */
    private List<ProgramBean> playReplay(int position) throws RemoteException {
        String channelId = DataProviderFactory.getProvider().getHotChannels(1).get(0).getChannel_id();
        PlayBean playBean = new PlayBean();
        // Returns the bean's list so callers can compare program ids with what was sent.
        playBean.setList(DataProviderFactory.getProvider().getPrograms(channelId), "");
        playBean.setPosition(position);
        player.action(MusicService.MUSIC_ACTION_PLAY, GsonHelper.getGson().toJson(playBean));
        return playBean.getList();
    }

    private AudioManager.OnAudioFocusChangeListener focus() {
        return shadowOf(MyApplication.application.getSystemService(AudioManager.class))
                .getLastAudioFocusRequest().listener;
    }

    @Test
    public void aTransientLossHoldsTheReplayUntilFocusReturns() throws Exception {
        player.registerListener(new IMusicPlayerListener.Stub() {
            @Override
            public void action(int action, Message msg) {
                // Only a prepared source reports its length.
                if (msg.what == MusicService.MUSIC_ACTION_SEEK_PLAY && msg.arg2 > 0) {
                    positions.add(msg.arg1);
                }
            }
        });
        playReplay(0);
        // The first reported position is the baseline that later readings are compared against.
        assertTrue(Await.until(() -> !positions.isEmpty()));
        int start = positions.get(0);

        // While focus is lost transiently, ten seconds pass with no change in position. After
        // GAIN, the next ten seconds move it by exactly 10,000; a start of 0 reads 0, then 10,000.
        focus().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(start, tenSecondsLater());
        focus().onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(start + 10_000, tenSecondsLater());
    }

    @Test
    public void afterAPermanentLossAnotherProgramCanStillBeChosen() throws Exception {
        playReplay(0);
        // Registering the listener only after the pause keeps events from the first replay out of
        // actions.
        focus().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // A progress tick would have come within a second.
        Thread.sleep(1_100);
        List<Integer> actions = new CopyOnWriteArrayList<>();
        player.registerListener(new IMusicPlayerListener.Stub() {
            @Override
            public void action(int action, Message msg) {
                actions.add(action);
            }
        });
        // Choosing item 1 after a permanent loss must still change the current song.
        List<ProgramBean> programs = playReplay(1);
        assertEquals(programs.get(1).getProgram_id(),
                ((ProgramBean) player.getCurrentSongInfo().obj).getProgram_id());
        // Without a player it is not reported as playing.
        assertFalse(actions.contains(MusicService.MUSIC_ACTION_PLAY));
    }

    @Test
    public void aDestroyedServiceGivesUpAudioFocus() {
        // Creating and then destroying the service must abandon focus with the service itself as
        // the listener.
        MusicService service = Robolectric.buildService(MusicService.class).create().destroy().get();
        assertEquals(service, shadowOf(MyApplication.application.getSystemService(AudioManager.class))
                .getLastAbandonedAudioFocusListener());
    }

    @Test
    public void liveNextNeverStepsPastTheLiveItem() throws Exception {
        // Both last all day, so the live item by the clock (the first) comes before the one
        // playing, as in a day's list just after midnight. The channel is unknown to the radio
        // stand-in, so no stream URL arrives after the test has ended.
        String program = "{\"channel_id\":\"0\",\"start_time\":\"00:00:00\",\"end_time\":\"24:00:00\",";
        // Both items share the same fields except program_id. Position 1 with nowPlaying true
        // makes b the one playing.
        player.action(MusicService.MUSIC_ACTION_PLAY, "{\"position\":1,\"nowPlaying\":true,\"list\":["
                + program + "\"program_id\":\"a\"}," + program + "\"program_id\":\"b\"}]}");
        // NEXT must leave b current, although a, the item live by the clock, comes before it.
        player.action(MusicService.MUSIC_ACTION_NEXT, "");
        assertEquals("b", ((ProgramBean) player.getCurrentSongInfo().obj).getProgram_id());
    }
}
