package com.zalmelio.fm.play;

import android.content.Context;

import java.io.IOException;

/**
 * The service's player: android.media.MediaPlayer made safe to call in any state. Calls that the
 * platform player refuses before preparation (or after an error or release) do nothing, and
 * position and duration read 0 then, also from a timer thread.
 */
public class MediaPlayer {

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private volatile boolean prepared;
    private OnErrorListener onErrorListener;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;

    public MediaPlayer(Context context) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
        // Always handled here: the platform would otherwise report completion, and the service
        // would step on to the next program after every source that fails.
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            if (onErrorListener != null) {
                onErrorListener.onError(this, what, extra);
            }
            return true;
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(this);
            }
        });
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        if (prepared) {
            player.start();
        }
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void stop() {
        if (prepared) {
            prepared = false;
            player.stop();
        }
    }

    public void reset() {
        prepared = false;
        player.reset();
    }

    public void release() {
        prepared = false;
        player.release();
    }

    public void seekTo(int ms) {
        if (prepared) {
            player.seekTo(ms);
        }
    }

    public void setVolume(float left, float right) {
        if (prepared) {
            player.setVolume(left, right);
        }
    }

    public boolean isPlaying() {
        try {
            return prepared && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public int getCurrentPosition() {
        try {
            return prepared ? player.getCurrentPosition() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * In ms; 0 for a live stream, which has no length.
     */
    public int getDuration() {
        try {
            return prepared ? Math.max(player.getDuration(), 0) : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }
}
