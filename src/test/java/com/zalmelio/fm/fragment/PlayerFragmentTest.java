/*
 * Robolectric tests of the player page, opened from the bottom disc of the main screen while the
 * app's music service plays programs of the first hot channel. setUp connects to the service,
 * loads that channel's programs and makes every simulated media source report the first program's
 * length, so the seek bar's maximum is known in advance. openPlayer sends a PLAY action carrying a
 * PlayBean as JSON, then builds the main screen and opens the page. The tests check the views and
 * MusicService.MUSIC_CURRENT_ACTION, the last action the service took, and tearDown stops playback
 * after each test.
 */
package com.zalmelio.fm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.MainActivity;
import com.zalmelio.fm.activity.ProgramActivity;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.service.MusicService;
import com.zalmelio.fm.utils.GsonHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {
    private IMusicPlayer player;
    private List<ProgramBean> programs;
    private MainActivity activity;
    private SeekBar seekBar;

    @Before
    public void setUp() {
        shadowOf(Looper.getMainLooper()).idle();
        player = MyApplication.application.getMusicPlayerService();
        String channelId = DataProviderFactory.getProvider().getHotChannels(1).get(0).getChannel_id();
        programs = new ProgramList(DataProviderFactory.getProvider().getPrograms(channelId)).getList();
        // Sources last as long as the first program, as the radio stand-in's replay of it does.
        int length = (int) programs.get(0).getDuration() * 1000;
        // MediaInfo takes the length in ms and a preparation delay, here 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length, 0));
    }

    @After
    public void tearDown() throws RemoteException {
        player.action(MusicService.MUSIC_ACTION_STOP, "");
    }

    /** Plays a program of the list as the program list does, then opens the page from the bottom disc. */
    private void openPlayer(int position, boolean live) throws RemoteException {
        PlayBean playBean = new PlayBean();
        playBean.setList(programs, "");
        playBean.setPosition(position);
        // The live flag decides whether the page treats the program as airing now.
        playBean.setNowPlaying(live);
        player.action(MusicService.MUSIC_ACTION_PLAY, GsonHelper.getGson().toJson(playBean));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.disc_view);
        seekBar = activity.findViewById(R.id.musics_player_seekbar);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String hms(long seconds) {
        // Formats seconds as HH:MM:SS; for example, 3725 gives "01:02:05".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Test
    public void showsTheProgramAndItsControlsReachTheService() throws Exception {
        // needPay off, so playback controls are not held back by payment.
        CacheUtils.setConfigs(Map.of("needPay", "false"));
        openPlayer(0, false);
        ProgramBean first = programs.get(0);
        assertEquals(first.getTitle(), text(R.id.musics_player_name));
        assertEquals(first.getDetail().getPlayer(), text(R.id.musics_player_songer_name));
        assertEquals(hms(first.getDuration()), text(R.id.musics_player_total_time));

        // A replay takes the seek bar once it plays and reports its length.
        assertTrue(Await.until(() -> seekBar.getMax() == first.getDuration() * 1000));
        assertTrue(seekBar.isEnabled());
        seekBar.setProgress(60_000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // 60,000 ms is one minute; the current time changes only once the service has sought and
        // reported the new position.
        assertTrue(Await.until(() -> text(R.id.musics_player_current_time).equals("00:01:00")));

        click(R.id.musics_player_play_ctrl_btn);
        // The play button toggles between pause and continue, as seen by the service's last
        // action.
        assertEquals(MusicService.MUSIC_ACTION_PAUSE, MusicService.MUSIC_CURRENT_ACTION);
        click(R.id.musics_player_play_ctrl_btn);
        assertEquals(MusicService.MUSIC_ACTION_CONTINUE_PLAY, MusicService.MUSIC_CURRENT_ACTION);
        click(R.id.musics_player_next);
        // Next and previous step through the same program list that was sent in the PlayBean.
        assertEquals(programs.get(1).getTitle(), text(R.id.musics_player_name));
        click(R.id.musics_player_pre);
        assertEquals(first.getTitle(), text(R.id.musics_player_name));

        click(R.id.tv_playback);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.getChannel_id(), intent.getStringExtra("channel_id"));
        // Playback opens ProgramActivity for the program's channel, passing its url as head_url.
        assertEquals(first.getUrl(), intent.getStringExtra("head_url"));
    }

    @Test
    public void outsideTheFreeWindowOnlyPauseReachesTheService() throws Exception {
        // needPay is on and the free window is 0 minutes unless the configs say otherwise.
        openPlayer(0, false);
        // Waits until the source is prepared before pressing pause.
        assertTrue(Await.until(() -> seekBar.getMax() > 0));
        click(R.id.musics_player_play_ctrl_btn);
        assertEquals(MusicService.MUSIC_ACTION_PAUSE, MusicService.MUSIC_CURRENT_ACTION);

        click(R.id.musics_player_play_ctrl_btn);
        click(R.id.musics_player_next);
        // Neither continue nor next took effect: the last action is still pause and the current
        // song is still program 0.
        assertEquals(MusicService.MUSIC_ACTION_PAUSE, MusicService.MUSIC_CURRENT_ACTION);
        assertEquals(programs.get(0).getProgram_id(),
                ((ProgramBean) player.getCurrentSongInfo().obj).getProgram_id());
        // The blocked action shows a dialog instead.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void theAiringProgramPlayedLiveCannotBeSought() throws Exception {
        // getNowPlayingPosition picks the airing program, and playing it live disables the seek
        // bar.
        openPlayer(ProgramList.getNowPlayingPosition(programs), true);
        assertFalse(seekBar.isEnabled());
    }
}
