package com.zalmelio.fm;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.zalmelio.fm.service.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.StandInServers;

/**
 * The host's part, done before the app starts: the stand-in servers, media info for the
 * player's sources, and the real MusicService behind bindService.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        StandInServers.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MusicService.class),
                Robolectric.setupService(MusicService.class).onBind(null));
        super.onCreate();
    }
}
