/*
 * Builds the one playback notification from the service's current program and the service's static
 * action state. The constructor registers the channel, which must exist before notifyMusic posts
 * to it on Android O and later. Each call rebuilds the notification under a fixed id and replaces
 * the one shown.
 */
package com.zalmelio.fm.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.ProgramBean;

/**
 * The playback notification: the current program and whether it plays.
 */
public class MusicNotification {
    /**
     * Notifications are posted to this channel. On Android O and later it must be registered
     * before the first post, which the constructor does.
     */
    private static final String CHANNEL_ID = "music";
    private static final int NOTIFICATION_ID = 1;
    private final MyApplication application;

    public MusicNotification(MyApplication application) {
        this.application = application;
        // Channels exist only from Android O on. Re-creating an existing channel is harmless, so
        // building several instances is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "播放控制", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void notifyMusic() throws RemoteException {
        // Reads the program from the service's current song info. With no program, nothing is
        // posted and any earlier notification stays as it was.
        ProgramBean programBean = (ProgramBean) application.getMusicPlayerService().getCurrentSongInfo().obj;
        if (programBean == null) {
            return;
        }
        // Only the play and continue-play actions count as playing, and every other action shows
        // as paused.
        boolean playing = MusicService.MUSIC_CURRENT_ACTION == MusicService.MUSIC_ACTION_PLAY
                || MusicService.MUSIC_CURRENT_ACTION == MusicService.MUSIC_ACTION_CONTINUE_PLAY;
        Notification notification = new NotificationCompat.Builder(application, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(programBean.getTitle())
                .setContentText(playing ? "正在播放" : "已暂停")
                .setOngoing(playing)
                .build();
        // Reuses NOTIFICATION_ID, so each call replaces the previous notification instead of
        // adding one.
        NotificationManagerCompat.from(application).notify(NOTIFICATION_ID, notification);
    }
}
