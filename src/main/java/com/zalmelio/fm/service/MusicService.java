/*
 * Runs a background playback service for a list of programs. Clients bind through the IMusicPlayer
 * binder, send numeric action codes with optional string data, and register listeners that receive
 * progress and state messages. A play request resolves either a live URL or a replay path for the
 * program at currentPosition on a worker thread; MyHandler then hands it to setPlayUrl, which
 * prepares and starts the player. A one-second Timer reports progress to every listener.
 * Completion, or reaching a live program's end time, advances to another item according to the
 * static play mode, while wake, Wi-Fi and audio-focus handling keep streaming alive.
 */
package com.zalmelio.fm.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.IMusicPlayerListener;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.play.MediaPlayer;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.utils.GsonHelper;
import com.zalmelio.fm.utils.SPUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;


/**
 * 音乐播放服务
 */
public class MusicService extends Service implements
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {

    private MyHandler myHandler;

    /**
     * Holds the service only through a WeakReference, so a queued message does not keep a
     * destroyed service alive; if the service has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {

        WeakReference<MusicService> weakReference;

        public MyHandler(MusicService musicService) {
            weakReference = new WeakReference<>(musicService);
        }

        @Override
        public void handleMessage(Message msg) {
            MusicService musicService = weakReference.get();
            if (musicService == null) {
                return;
            }
            // Only MUSIC_ACTION_SET_URL is handled. It arrives from the worker threads in
            // playSong, so setPlayUrl runs on the thread that created the handler in onCreate.
            switch (msg.what) {
                case MUSIC_ACTION_SET_URL:
                    musicService.setPlayUrl((String) msg.obj);
                    break;

                default:
                    break;
            }

        }
    }


    /**
     * Action code passed to listeners for progress messages, as opposed to the state codes that
     * reuse the MUSIC_ACTION_* values.
     */
    public static final int PLAYER_LISTENER_ACTION_NORMAL = 1001;

    public static final int PLAYER_LISTENER_ACTION_DANGER = 1005;

    /**
     * 顺序播放
     */
    public static final int MUSIC_PLAY_MODE_REPEAT = 2002;

    /**
     * 单曲播放
     */
    public static final int MUSIC_PLAY_MODE_SINGLE = 2003;

    /**
     * 随机播放
     */
    public static final int MUSIC_PLAY_MODE_RANDOM = 2001;

    public static final int MUSIC_ACTION_PLAY = 255;

    public static final int MUSIC_ACTION_PREVIOUS = 256;

    public static final int MUSIC_ACTION_NEXT = 257;

    public static final int MUSIC_ACTION_MUTE = 258;

    public static final int MUSIC_ACTION_PAUSE = 259;

    public static final int MUSIC_ACTION_STOP = 260;

    public static final int MUSIC_ACTION_SEEK_PLAY = 270;

    public static final int MUSIC_ACTION_CONTINUE_PLAY = 280;

    public static final int MUSIC_ACTION_SET_URL = 301;
    /**
     * 当前动作路线标识符
     */
    public static int MUSIC_CURRENT_ACTION = -1;

    /**
     * 音乐播放模式
     */
    public static int MUSIC_CURRENT_MODE = MUSIC_PLAY_MODE_REPEAT;


    private MediaPlayer mediaPlayer;
    /**
     * Index into mSong_list of the program being played. Every play path reads
     * mSong_list.get(currentPosition), so it must stay within 0..size-1.
     */
    private int currentPosition;


    /**
     * RemoteCallbackList tracks remote listeners by binder and drops those whose process dies;
     * sendMessage iterates it under a lock.
     */
    private RemoteCallbackList<IMusicPlayerListener>
            mListenerList = new RemoteCallbackList<>();

    private ArrayList<ProgramBean> mSong_list = new ArrayList<>();

    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;

    /**
     * True when the list is a live schedule. It makes playSong and updateSeekBar use the live URL
     * for the airing program, and it limits how far nextSong can advance.
     */
    private boolean isNowPlaying = false;


    Binder mBinder = new IMusicPlayer.Stub() {
        @Override
        public void action(int action, String data) throws RemoteException {
            switch (action) {
                case MUSIC_ACTION_PLAY:
                    onActionPlay(data);
                    break;
                case MUSIC_ACTION_PREVIOUS:
                    previousSong();
                    break;

                case MUSIC_ACTION_NEXT:
                    // Next does not simply step forward: modePlay picks the following item by the
                    // current play mode, which is the same path used on completion.
                    modePlay();
                    break;

                case MUSIC_ACTION_MUTE:
                    // Mutes without pausing; the only place here that restores volume 1.0 is an
                    // audio-focus gain.
                    mediaPlayer.setVolume(0, 0);
                    break;

                case MUSIC_ACTION_PAUSE:
                    pauseSong();
                    break;

                case MUSIC_ACTION_STOP:
                    stopSong();
                    break;

                case MUSIC_ACTION_SEEK_PLAY:
                    // data must be a decimal integer in milliseconds; anything else makes parseInt
                    // throw NumberFormatException back through the binder call.
                    seekPlaySong(Integer.parseInt(data));
                    break;

                case MUSIC_ACTION_CONTINUE_PLAY:
                    continuePlaySong();
                    break;

                default:
                    break;
            }
        }

        // Accepts only the three known mode codes; any other value leaves MUSIC_CURRENT_MODE
        // unchanged.
        private void matchPlayMode(int playMode) {
            switch (playMode) {
                case MUSIC_PLAY_MODE_REPEAT:
                    MUSIC_CURRENT_MODE = MUSIC_PLAY_MODE_REPEAT;
                    break;

                case MUSIC_PLAY_MODE_RANDOM:
                    MUSIC_CURRENT_MODE = MUSIC_PLAY_MODE_RANDOM;
                    break;

                case MUSIC_PLAY_MODE_SINGLE:
                    MUSIC_CURRENT_MODE = MUSIC_PLAY_MODE_SINGLE;
                    break;

                default:
                    break;
            }
        }

        @Override
        public void registerListener(IMusicPlayerListener listener) throws RemoteException {
            if (listener != null) {
                mListenerList.register(listener);
            }
        }

        @Override
        public void unregisterListener(IMusicPlayerListener listener) throws RemoteException {
            if (listener != null) {
                mListenerList.unregister(listener);
            }
        }

        @Override
        public Message getCurrentSongInfo() throws RemoteException {
            // When the list is empty, obj stays null, so callers must check it before casting to
            // ProgramBean.
            Message message = Message.obtain();
            if (mSong_list != null && mSong_list.size() > 0) {
                message.obj = mSong_list.get(currentPosition);
            }
            return message;
        }

        @Override
        public Message getListSongInfo() throws RemoteException {
            Message message = Message.obtain();
            if (mSong_list != null && mSong_list.size() > 0) {
                message.obj = mSong_list;
            }
            return message;
        }

        @Override
        public boolean isNowPlaying() throws RemoteException {
            return isNowPlaying;
        }
    };

    /**
     * Empty data replays the current list at the current position. Otherwise the JSON PlayBean
     * replaces the list, index and live flag before playing. For example, position 2 with a 5-item
     * list starts the third program.
     */
    private void onActionPlay(String data) {
        if (TextUtils.isEmpty(data)) {
            play();
            return;
        }
        PlayBean playBean = GsonHelper.getGson().fromJson(data, PlayBean.class);
        currentPosition = playBean.getPosition();
        isNowPlaying = playBean.isNowPlaying();
        mSong_list.clear();
        mSong_list.addAll(playBean.getList());

        play();
    }

    /**
     * Steps back one item. At index 0 a live list jumps to the program airing now, while a replay
     * list wraps to its last item; with 5 items that is index 4.
     */
    private void previousSong() {
        if (currentPosition > 0) {
            currentPosition--;
        } else {
            if (isNowPlaying) {
                currentPosition = ProgramList.getNowPlayingPosition(mSong_list);
            } else {
                currentPosition = mSong_list.size() - 1;
            }

        }
        play();
    }

    /**
     * In live mode the index never moves past the airing program, and at that point nothing is
     * replayed because the method returns before play. A replay list wraps: with 5 items, index 4
     * goes to 0.
     */
    private void nextSong() {
        if (isNowPlaying) {
            int nowPlayingPosition = ProgramList.getNowPlayingPosition(mSong_list);
            if (currentPosition >= nowPlayingPosition) {
                return;
            } else {
                currentPosition++;
            }
        } else {
            if (currentPosition + 1 < mSong_list.size()) {
                currentPosition++;
            } else {
                currentPosition = 0;
            }
        }
        play();
    }

    /**
     * Live streams have no seekable length, so listeners get a single message with position 0 and
     * the program's duration in milliseconds, for example 3600 s giving 3,600,000.
     */
    private void onPlayingTotalDuration(int totalDuration) {
        Message message = Message.obtain();
        message.what = MUSIC_ACTION_SEEK_PLAY;
        message.arg1 = 0;
        message.arg2 = totalDuration;
        sendMessage(PLAYER_LISTENER_ACTION_NORMAL, message);

    }

    /**
     * Called every second from the timer thread. Position and duration come from the player and
     * are sent as arg1 and arg2.
     */
    private void onPlaying() {
        if (mediaPlayer == null) return;
        int currentPosition = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        Message message = Message.obtain();
        message.what = MUSIC_ACTION_SEEK_PLAY;
        message.arg1 = currentPosition;
        message.arg2 = duration;
        // A zero duration marks a live stream. When the clock, formatted as HH:mm:ss, equals the
        // program's end_time, playback moves on. Because the timer ticks each second, an end_time
        // of 09:00:00 is matched on the 09:00:00 tick.
        if (duration == 0) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            String now = format.format(new Date());
            if (now.equals(mSong_list.get(this.currentPosition).getEnd_time())) {
                modePlay();
            }
        }
        sendMessage(PLAYER_LISTENER_ACTION_NORMAL, message);
    }

    /**
     * Pause, start, continue and stop notices use the action code itself as the listener action
     * and set arg1 to 1, unlike progress messages, which use PLAYER_LISTENER_ACTION_NORMAL.
     */
    public void onPausePlay() {
        Message message = Message.obtain();
        message.what = MUSIC_ACTION_PAUSE;
        message.arg1 = 1;
        sendMessage(MUSIC_ACTION_PAUSE, message);
    }

    private void onStartPlay() {
        Message message = Message.obtain();
        message.what = MUSIC_ACTION_PLAY;
        message.arg1 = 1;
        sendMessage(MUSIC_ACTION_PLAY, message);
    }

    private void onContinuePlay() {
        Message message = Message.obtain();
        message.what = MUSIC_ACTION_CONTINUE_PLAY;
        message.arg1 = 1;
        sendMessage(MUSIC_ACTION_CONTINUE_PLAY, message);
    }

    private void onStopPlay() {
        Message message = Message.obtain();
        message.what = MUSIC_ACTION_STOP;
        message.arg1 = 1;
        sendMessage(MUSIC_ACTION_STOP, message);
    }


    /**
     * --------------------------------------- 设置播放相关开始
     */
    private void play() {
        // After a permanent focus loss the player is gone, so nothing is played or reported.
        if (mediaPlayer == null) return;
        // The channel id is passed, but the replay branch of playSong rereads the whole
        // ProgramBean at currentPosition.
        playSong(String.valueOf(mSong_list.get(currentPosition).getChannel_id()));
        onStartPlay();
        // Starts progress reporting before the URL has been resolved; setPlayUrl calls it again
        // once the source is set and again when preparation finishes.
        updateSeekBar();
        notificationMusic();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        // Created here, on the service's main thread, so URL messages from the worker threads are
        // handled on that thread.
        myHandler = new MyHandler(this);
        mediaPlayer = new MediaPlayer(this);
        // Asks the player to hold a partial wake lock while playing; a separate service-wide wake
        // lock and a Wi-Fi lock are also taken below for the whole life of the service.
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested once, at creation; later changes arrive in onAudioFocusChange.
        am.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "My Lock");
        wifiLock.acquire();
        acquireWakeLock();
        super.onCreate();
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CPUKeepRunning");
        wakeLock.acquire();
    }

    private void releaseWakeLock() {
        // The isHeld check makes a second release harmless, for example onDestroy after a
        // permanent focus loss has already released the lock.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public void releaseWifiLock() {
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers are cancelled first so that no tick calls into the player after it is released
        // below.
        stopSeekBar();
        stopLive();
        releaseWakeLock();
        releaseWifiLock();
        if (mediaPlayer != null) mediaPlayer.release();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
    }

    /**
     * 播放歌曲
     */
    public void playSong(final String channelId) {
        try {
            // Stops the current stream, progress timer and alive timer before reset, so the player
            // is idle when the new source arrives.
            stopSong();
            stopLive();
            mediaPlayer.reset();
            MUSIC_CURRENT_ACTION = MUSIC_ACTION_PLAY;
            // A live list whose selected program is on air now uses the channel's live URL;
            // anything else requests a replay path built from channel, program and start and end
            // times.
            if (isNowPlaying && ProgramList.isAiringNow(mSong_list.get(currentPosition))) {
                // The provider lookup runs on a new thread, and its result is posted to myHandler
                // instead of touching the player from that thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String playUrl = DataProviderFactory.getProvider().getPlayUrl(channelId);
                        Message message = new Message();
                        message.obj = playUrl;
                        message.what = MUSIC_ACTION_SET_URL;
                        myHandler.sendMessage(message);
                    }
                }).start();
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Reads currentPosition when the thread runs, not when it was started, so
                        // a change in between selects the newer item.
                        ProgramBean programBean = mSong_list.get(currentPosition);
                        String playPath = DataProviderFactory.getProvider().getPlayPath(programBean.getChannel_id() + ""
                                , programBean.getProgram_id() + "", programBean.getStart_time(), programBean.getEnd_time());
                        Message message = new Message();
                        message.obj = playPath;
                        message.what = MUSIC_ACTION_SET_URL;
                        myHandler.sendMessage(message);
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPlayUrl(String playUrl) {
        try {
            // stop and reset return the player to the idle state that setDataSource requires,
            // whatever state the previous URL left it in.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(playUrl);
            mediaPlayer.prepareAsync();
            updateSeekBar();
            // The prepared listener set here starts playback and refreshes progress once the
            // asynchronous preparation completes.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    updateSeekBar();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Timer mLiveTimer;

    /**
     * Writes the current time in milliseconds under the key "alive" at once and then every 60
     * seconds until stopLive cancels the timer.
     */
    private void recordLiveTime() {
        if (mLiveTimer == null) {
            mLiveTimer = new Timer();
        }
        mLiveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                SPUtils.getInstance(getApplication()).putString("alive", System.currentTimeMillis() + "");
            }
        }, 0, 60 * 1000);
    }

    private void stopLive() {
        if (mLiveTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is nulled and
            // recordLiveTime creates a fresh one.
            mLiveTimer.cancel();
            mLiveTimer = null;
        }
    }

    private Timer mTimer;

    /**
     * A live, airing program gets one total-duration message and no timer. Any other item gets a
     * task that reports progress every 1000 ms from time zero.
     */
    private void updateSeekBar() {
        ProgramBean programBean = mSong_list.get(currentPosition);
        if (isNowPlaying && ProgramList.isAiringNow(mSong_list.get(currentPosition))) {
            onPlayingTotalDuration((int) programBean.getDuration() * 1000);
            return;
        }
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                onPlaying();

            }
        }, 0, 1000);
    }

    /**
     * 停止timer的计时
     */
    private void stopSeekBar() {
        if (mTimer != null) {
            // Cancel ends the timer thread and discards pending ticks; nulling it makes
            // updateSeekBar build a new Timer, since a cancelled one rejects schedule.
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Builds a path from yesterday's date as yyyyMMdd, the channel id, and start and end times
     * with colons removed; for example, start 08:00:00 becomes 080000.
     */
    private String getPath(ProgramBean programBean) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date first = calendar.getTime();
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
        String time = date.format(first).replaceAll("-", "");
        String realStartTime = programBean.getStart_time().replaceAll(":", "");
        String endTime = programBean.getEnd_time().replaceAll(":", "");
        return String.format("http://lcache.qingting.fm/cache/%s/%s/%s_%s_%s_%s_24_0.m4a",
                time, programBean.getChannel_id(), programBean.getChannel_id(), time,
                realStartTime, endTime);
    }

    /**
     * 暂停Song
     */
    public void pauseSong() {
        if (mediaPlayer == null) {
            return;
        }
        // Only an actually playing player is paused, so a repeated pause sends no second notice to
        // listeners.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopSeekBar();
            MUSIC_CURRENT_ACTION = MUSIC_ACTION_PAUSE;
            onPausePlay();
            notificationMusic();
        }
    }

    /**
     * 继续播放Song
     */
    public void continuePlaySong() {
        // Does nothing while already playing or with no list loaded, so the player is only started
        // from a paused or stopped state with something to play.
        if (mediaPlayer == null || mediaPlayer.isPlaying()) {
            return;
        }
        if (mSong_list == null ||
                mSong_list.size() == 0) {
            return;
        }
        mediaPlayer.start();
        MUSIC_CURRENT_ACTION = MUSIC_ACTION_CONTINUE_PLAY;
        onContinuePlay();
        updateSeekBar();
        notificationMusic();
    }

    /**
     * 停止Song
     */
    public void stopSong() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            stopSeekBar();
            MUSIC_CURRENT_ACTION = MUSIC_ACTION_STOP;
            notificationMusic();
        }
    }

    private void notificationMusic() {
        try {
            // Any failure while refreshing the notification is caught and printed so that it
            // cannot interrupt the playback step that called it.
            MyApplication.application.getmMusicNotification().notifyMusic();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 改变进度条的进度
     */
    public void seekPlaySong(int progress) {
        // Seeking is ignored unless the player is playing, so a seek sent while paused has no
        // effect.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.e("onPrepared", "onPrepared");

    }

    /**
     * 向所有已注册的监听者广播消息
     */
    private void sendMessage(int action, Message message) {
        // beginBroadcast must not be nested and must be paired with finishBroadcast. The lock
        // serialises calls from the timer thread, binder threads and the main thread.
        synchronized (mListenerList) {
            if (mListenerList.getRegisteredCallbackCount() <= 0) {
                return;
            }
            try {
                int len = mListenerList.beginBroadcast();
                Log.e("sendMessage", len + "");
                for (int i = 0; i < len; i++) {
                    IMusicPlayerListener item = mListenerList.getBroadcastItem(i);
                    // A listener whose process died fails alone; the others still get the event.
                    try {
                        if (item != null) {
                            item.action(action, message);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } finally {
                try {
                    Log.e("finishBroadcast", "finishBroadcast");

                    // Runs in finally so the broadcast is always closed, even when an item throws;
                    // an IllegalArgumentException here is swallowed.
                    mListenerList.finishBroadcast();
                } catch (IllegalArgumentException re) {
                }
            }

        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // The end of a track goes through the same mode selection as a client's next action.
        modePlay();
    }

    private void modePlay() {
        switch (MUSIC_CURRENT_MODE) {
            case MUSIC_PLAY_MODE_REPEAT:
                nextSong();
                break;

            case MUSIC_PLAY_MODE_RANDOM:
                if (mSong_list != null && mSong_list.size() > 0) {
                    Random r = new Random();
                    // nextInt(size) yields 0..size-1, so the pick is always a valid index, though
                    // it may repeat the current item.
                    currentPosition = r.nextInt(mSong_list.size());
                    play();
                }

                break;

            case MUSIC_PLAY_MODE_SINGLE:
                //重新播放这一首
                play();
                break;

            default:
                break;
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                mediaPlayer.start();
                // Full volume is set again here, undoing both ducking and a mute action.
                mediaPlayer.setVolume(1.0f, 1.0f);
                break;

            // The player is released and nulled here and the progress timer stopped. play,
            // pauseSong, stopSong, continuePlaySong and seekPlaySong check for null and then do
            // nothing.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                stopSeekBar();
                mediaPlayer.release();
                mediaPlayer = null;
                // THIS is important - release the wifi lock if we are finished streaming
                releaseWakeLock();
                releaseWifiLock();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // A transient loss only pauses; the progress timer keeps running, and a later gain
                // resumes with start.
                if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // While ducked, volume drops to 0.1 and playback continues.
                if (mediaPlayer.isPlaying()) mediaPlayer.setVolume(0.1f, 0.1f);
                break;
        }
    }


}
