package com.zalmelio.fm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.os.Message;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.IMusicPlayerListener;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.utils.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AudioFocusTest {
    private final List<Integer> positions = new CopyOnWriteArrayList<>();

    /** The next position the service reports after the clock moved on by ten seconds. */
    private int tenSecondsLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        positions.clear();
        assertTrue(Await.until(() -> !positions.isEmpty()));
        return positions.get(0);
    }

    @Test
    public void aTransientLossHoldsTheReplayUntilFocusReturns() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        IMusicPlayer player = MyApplication.application.getMusicPlayerService();
        player.registerListener(new IMusicPlayerListener.Stub() {
            @Override
            public void action(int action, Message msg) {
                // Only a prepared source reports its length.
                if (msg.what == MusicService.MUSIC_ACTION_SEEK_PLAY && msg.arg2 > 0) {
                    positions.add(msg.arg1);
                }
            }
        });
        String channelId = DataProviderFactory.getProvider().getHotChannels(1).get(0).getChannel_id();
        PlayBean playBean = new PlayBean();
        playBean.setList(DataProviderFactory.getProvider().getPrograms(channelId), "");
        player.action(MusicService.MUSIC_ACTION_PLAY, GsonHelper.getGson().toJson(playBean));
        assertTrue(Await.until(() -> !positions.isEmpty()));
        int start = positions.get(0);

        AudioManager.OnAudioFocusChangeListener focus = shadowOf(MyApplication.application
                .getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(start, tenSecondsLater());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(start + 10_000, tenSecondsLater());
        player.action(MusicService.MUSIC_ACTION_STOP, "");
    }
}
