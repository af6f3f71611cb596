/*
 * Drives the now-playing screen from a remote music service and sends the user's control presses
 * back to it. While the fragment is resumed and visible, a binder listener is registered; each
 * callback is copied into a new Message and posted to mHandler. mHandler either redraws the whole
 * view through onPlay or moves the seek bar through updateSeek. onPlay and the play button read
 * MusicService.MUSIC_CURRENT_ACTION to pick the button icon, the disc animation and the next
 * action. Previous, next, resume and start run only inside PayUtil callbacks, and playback opens
 * ProgramActivity for the current channel.
 */
package com.zalmelio.fm.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.IMusicPlayerListener;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.ProgramActivity;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.databinding.FragmentPlayerBinding;
import com.zalmelio.fm.drag.component.DaggerPlayerFragmentComponent;
import com.zalmelio.fm.drag.moudle.PlayerFragmentMoudle;
import com.zalmelio.fm.mvp.presenter.PlayerFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.PlayerFragmentView;
import com.zalmelio.fm.service.MusicService;
import com.zalmelio.fm.utils.AgSeekBarChangeListener;
import com.zalmelio.fm.utils.PayUtil;
import com.zalmelio.fm.utils.T;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import javax.inject.Inject;

public class PlayerFragment extends BaseFragment<FragmentPlayerBinding, PlayerFragmentView, PlayerFragmentPresenter>
        implements PlayerFragmentView {

    @Inject
    PlayerFragmentPresenter presenter;
    @Inject
    Context context;
    @Inject
    MyApplication application;
    @Inject
    IMusicPlayer mMusicPlayerService;
    /**
     * Formats millisecond values for the time labels. Every caller subtracts the default zone's
     * raw offset first, so a duration reads as a clock time.
     */
    @Inject
    SimpleDateFormat simpleDateFormat;
    /**
     * Set by onPlay from the service's current song info; it stays null after a failed fetch,
     * which playback checks.
     */
    private ProgramBean programBean;//当前播放的电台信息
    /**
     * Runs for each service event and copies only what, arg1 and arg2, dropping obj. The copy goes
     * to mHandler, so view work happens on the handler's thread rather than inside the callback.
     */
    private IMusicPlayerListener mPlayerListener = new IMusicPlayerListener.Stub() {
        @Override
        public void action(int action, Message msg) throws RemoteException {
            Message message = new Message();
            message.what = msg.what;
            message.arg1 = msg.arg1;
            message.arg2 = msg.arg2;
            mHandler.sendMessage(message);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = loadView(R.layout.fragment_player, container, context);
        // Gives the layout binding this fragment, whose public methods are the control actions.
        fragmentBlinding.setHandler(this);
        return view;
    }

    @Override
    public PlayerFragmentPresenter createPresenter() {
        return presenter;
    }

    /**
     * 绑定监听
     */
    private void registerListener() {
        try {
            mMusicPlayerService.registerListener(mPlayerListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        fragmentBlinding.musicsPlayerSeekbar
                .setOnSeekBarChangeListener(new AgSeekBarChangeListener(mMusicPlayerService, application));
    }

    /**
     * 播放
     */
    private void onPlay() {
        try {
            // Cleared first so that if getCurrentSongInfo throws, programBean stays null instead
            // of keeping the previous song.
            programBean = null;
            programBean = (ProgramBean) mMusicPlayerService.getCurrentSongInfo().obj;
            if (programBean == null) {// 电台信息
                return;
            }

            // MUSIC_CURRENT_ACTION is static state read directly from MusicService. Play resets
            // time and progress to zero, continue-play resumes the disc without a reset, and any
            // other value shows the play button.
            if (MusicService.MUSIC_CURRENT_ACTION == MusicService.MUSIC_ACTION_PLAY) {
                fragmentBlinding.musicsPlayerPlayCtrlBtn.setImageResource(R.drawable.stop_click);
                fragmentBlinding.homePlayerDiscView.startPlay();
                fragmentBlinding.musicsPlayerCurrentTime.setText("00:00:00");
                fragmentBlinding.musicsPlayerSeekbar.setProgress(0);
            } else if (MusicService.MUSIC_CURRENT_ACTION == MusicService.MUSIC_ACTION_CONTINUE_PLAY) {
                fragmentBlinding.musicsPlayerPlayCtrlBtn.setImageResource(R.drawable.stop_click);
                fragmentBlinding.homePlayerDiscView.rePlay();
            } else {
                fragmentBlinding.musicsPlayerPlayCtrlBtn.setImageResource(R.drawable.play_click);
                fragmentBlinding.homePlayerDiscView.pause();
            }
            fragmentBlinding.homePlayerDiscView.loadAlbumCover(programBean.getUrl());
            fragmentBlinding.musicsPlayerName.setText(programBean.getTitle());
            fragmentBlinding.musicsPlayerSongerName.setText(programBean.getDetail().getPlayer());
            // Duration is in seconds; for example, 3600 becomes 3,600,000 ms. When the formatter
            // uses the default zone, subtracting the raw offset cancels that zone's shift, so in a
            // +8 h zone the label reads the same as 1 h elapsed.
            int totalTime = (int) (programBean.getDuration() * 1000L);
            fragmentBlinding.musicsPlayerTotalTime
                    .setText(simpleDateFormat.format(totalTime - TimeZone.getDefault().getRawOffset()));
            // The seek bar is locked only while the service reports playing and the program's
            // status string equals the live label; every other case unlocks it.
            if (mMusicPlayerService.isNowPlaying() && programBean.getString().equals("直播中")) {
                fragmentBlinding.musicsPlayerSeekbar.setClickable(false);
                fragmentBlinding.musicsPlayerSeekbar.setEnabled(false);
                fragmentBlinding.musicsPlayerSeekbar.setSelected(false);
                fragmentBlinding.musicsPlayerSeekbar.setFocusable(false);
            } else {
                fragmentBlinding.musicsPlayerSeekbar.setClickable(true);
                fragmentBlinding.musicsPlayerSeekbar.setEnabled(true);
                fragmentBlinding.musicsPlayerSeekbar.setSelected(true);
                fragmentBlinding.musicsPlayerSeekbar.setFocusable(true);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到列表
     */
    public void playback() {
        if (programBean == null) {
            T.showShort(context, "无电台信息");
            return;
        }
        Intent intent = new Intent(context, ProgramActivity.class);
        // If ProgramActivity is already in the task, the activities above it are cleared and that
        // instance is reused instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("channel_id", programBean.getChannel_id());// id
        intent.putExtra("head_url", programBean.getUrl());
        startActivity(intent);
    }

    /**
     * 更新进度条
     */
    private void updateSeek(Message msg) {
        int currentTime = msg.arg1;
        int totalTime = msg.arg2;

        // Both values must be at most 86,400,000 ms (24 hours). A message with either value larger
        // is ignored, and the labels keep their old text.
        if (currentTime <= 24 * 60 * 60 * 1000 && totalTime <= 24 * 60 * 60 * 1000) {
            // A total of 0 resets the bar and both labels to zero instead of formatting the
            // values.
            if (totalTime == 0) {
                // 清掉所有时间显示
                fragmentBlinding.musicsPlayerSeekbar.setMax(0);
                fragmentBlinding.musicsPlayerSeekbar.setProgress(0);
                fragmentBlinding.musicsPlayerCurrentTime.setText("00:00:00");
                fragmentBlinding.musicsPlayerTotalTime.setText("00:00:00");
            } else {
                // Max is set before progress, so the new progress is checked against the new
                // range; for example, 30,000 of 120,000 ms puts the bar at a quarter.
                fragmentBlinding.musicsPlayerSeekbar.setMax(totalTime);
                fragmentBlinding.musicsPlayerSeekbar.setProgress(currentTime);
                fragmentBlinding.musicsPlayerCurrentTime
                        .setText(simpleDateFormat.format(currentTime - TimeZone.getDefault().getRawOffset()));
                fragmentBlinding.musicsPlayerTotalTime
                        .setText(simpleDateFormat.format(totalTime - TimeZone.getDefault().getRawOffset()));
            }
        }

    }

    @Override
    protected void onStatusClick(int type) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            unregisterListener();
        } else {
            registerListener();
            onPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering and then calling onPlay draws the current state at once instead of waiting
        // for the next service event.
        registerListener();
        onPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterListener();
    }

    private void unregisterListener() {
        // Passing null removes every pending callback and message, so an update queued before the
        // pause cannot reach the view afterwards.
        mHandler.removeCallbacksAndMessages(null);
        try {
            mMusicPlayerService.unregisterListener(mPlayerListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the looper of the thread that constructs the fragment; all UI changes from
     * service events run here.
     */
    private Handler mHandler = new Handler() {// 绑定消息接收
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Play, continue-play, pause and stop redraw the whole view. Seek-play carries
            // progress, with arg1 as current ms and arg2 as total ms.
            switch (msg.what) {
                case MusicService.MUSIC_ACTION_PLAY: {
                    onPlay();
                    break;
                }
                case MusicService.MUSIC_ACTION_CONTINUE_PLAY: {
                    onPlay();
                    break;
                }
                case MusicService.MUSIC_ACTION_SEEK_PLAY: {
                    updateSeek(msg);
                    break;
                }
                // onPlay chooses the icon and disc state from MUSIC_CURRENT_ACTION, not from
                // msg.what.
                case MusicService.MUSIC_ACTION_PAUSE:
                case MusicService.MUSIC_ACTION_STOP: {
                    onPlay();
                    break;
                }
                default:
                    super.handleMessage(msg);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 上一曲
     */
    public void pre() {
        // Previous and next are sent only after the PayUtil check passes.
        PayUtil.ensureUsePayResult(context, () -> {
            try {
                mMusicPlayerService.action(MusicService.MUSIC_ACTION_PREVIOUS, "");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 下一首
     */
    public void next() {
        // Same flow as pre: the next request is sent only after PayUtil calls back, and a
        // RemoteException is only logged.
        PayUtil.ensureUsePayResult(context, () -> {
            try {
                mMusicPlayerService.action(MusicService.MUSIC_ACTION_NEXT, "");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 开始暂停
     */
    public void play() {
        // Catches RemoteException from the pause path; the resume and start paths catch their own
        // errors inside the PayUtil callbacks.
        try {
            onPlayBtnPress();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Decides from MusicService's static state. Pausing from play or continue-play is immediate,
     * while resume (from pause) and start (from stop) go through PayUtil. Any other state ignores
     * the press.
     */
    private void onPlayBtnPress() throws RemoteException {
        switch (MusicService.MUSIC_CURRENT_ACTION) {
            case MusicService.MUSIC_ACTION_PLAY:
            case MusicService.MUSIC_ACTION_CONTINUE_PLAY:
                // pause
                fragmentBlinding.musicsPlayerPlayCtrlBtn.setImageResource(R.drawable.play_click);
                fragmentBlinding.homePlayerDiscView.pause();
                mMusicPlayerService.action(MusicService.MUSIC_ACTION_PAUSE, "");
                break;
            case MusicService.MUSIC_ACTION_PAUSE:
                // resume
                PayUtil.ensureUsePayResult(context, () -> {
                    // The icon changes only inside the callback, so if PayUtil never calls back,
                    // the button keeps its play icon.
                    fragmentBlinding.musicsPlayerPlayCtrlBtn.setImageResource(R.drawable.stop_click);
                    try {
                        mMusicPlayerService.action(MusicService.MUSIC_ACTION_CONTINUE_PLAY, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
            case MusicService.MUSIC_ACTION_STOP:
                // start
                PayUtil.ensureUsePayResult(context, () -> {
                    fragmentBlinding.musicsPlayerPlayCtrlBtn.setImageResource(R.drawable.stop_click);
                    try {
                        mMusicPlayerService.action(MusicService.MUSIC_ACTION_PLAY, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void inject() {
        // Builds a component from the app-wide component and a module tied to this fragment, then
        // fills the @Inject fields; createPresenter returns that injected presenter.
        DaggerPlayerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .playerFragmentMoudle(new PlayerFragmentMoudle(this))
                .build().inject(this);
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
