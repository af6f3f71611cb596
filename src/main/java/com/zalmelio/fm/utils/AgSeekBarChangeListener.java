package com.zalmelio.fm.utils;

import android.os.RemoteException;
import android.widget.SeekBar;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.service.MusicService;

/**
 * Seeks once the user lets go; the seek bar's max is the program length in ms, so its progress
 * is the offset the service expects.
 */
public class AgSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final IMusicPlayer player;

    public AgSeekBarChangeListener(IMusicPlayer player, MyApplication application) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            player.action(MusicService.MUSIC_ACTION_SEEK_PLAY, String.valueOf(seekBar.getProgress()));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
