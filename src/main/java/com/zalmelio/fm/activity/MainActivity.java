/*
 * Runs the app's main screen: a tab pager of MainFragment, ClassifyFragment and
 * CollectRecordFragment pages, plus a player page and a personal page from the bottom menu. The
 * two bottom-menu pages share one body container and are shown or hidden in a single fragment
 * transaction per switch. onCreate builds the tabs, bottom bar, click handlers and teen-mode
 * layout, asks for battery-optimization exemption and records the first-use time once. While the
 * activity is resumed, a listener on the injected music player service passes status codes through
 * a main-thread Handler, which starts, resumes or pauses the bottom disc view. The presenter's
 * results feed playback and a switch to the player page, and a TeenModeEvent rebuilds the tabs.
 */
package com.zalmelio.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.IMusicPlayerListener;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.MainTablayoutAdapter;
import com.zalmelio.fm.base.BaseActivity;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.bean.PayDialogEvent;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.databinding.ActivityMainBinding;
import com.zalmelio.fm.dialog.ExitDialog;
import com.zalmelio.fm.dialog.MainPopupWindow;
import com.zalmelio.fm.dialog.TeenModeDialog;
import com.zalmelio.fm.drag.component.DaggerMainComponent;
import com.zalmelio.fm.drag.moudle.MainMoudle;
import com.zalmelio.fm.eventbus.TeenModeEvent;
import com.zalmelio.fm.fragment.ClassifyFragment;
import com.zalmelio.fm.fragment.CollectRecordFragment;
import com.zalmelio.fm.fragment.MainFragment;
import com.zalmelio.fm.fragment.MeFragment;
import com.zalmelio.fm.fragment.PlayerFragment;
import com.zalmelio.fm.mvp.presenter.MainPresenter;
import com.zalmelio.fm.mvp.viewmodel.MainView;
import com.zalmelio.fm.service.MusicService;
import com.zalmelio.fm.utils.AppUtil;
import com.zalmelio.fm.utils.DensityUtil;
import com.zalmelio.fm.utils.PayUtil;
import com.zalmelio.fm.utils.PlayUtil;
import com.zalmelio.fm.utils.SPUtils;
import com.zalmelio.fm.utils.T;
import com.google.android.material.tabs.TabLayout;
import com.yingyongduoduo.ad.ADControl;
import com.yingyongduoduo.ad.config.AppConfig;
import com.yingyongduoduo.ad.utils.Logger;
import com.yingyongduoduo.ad.utils.SpUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 主要的activity
 */

public class MainActivity extends BaseActivity<ActivityMainBinding, MainView, MainPresenter> implements MainView {

    //设置默认首先点击的是主页
    private int currentClick = 0;
    /**
     * Set in initBottom; setTabSelection uses it to begin transactions, so initBottom must run
     * before any menuClick.
     */
    private FragmentManager fragmentManager;
    private MainTablayoutAdapter mainTablayoutAdapter;
    /**
     * Titles follow the order in which initTabLayout adds fragments; the teen-mode list omits the
     * middle entry because ClassifyFragment is not added in teen mode.
     */
    private final String[] tablayoutTitle = {"广播", "分类", "收藏"};
    private final String[] tablayoutTeenModeTitle = {"广播", "收藏"};
    private List<Fragment> fragments = new ArrayList<>();
    private MeFragment meFragment;
    /**
     * Opened by setTabSelection and shared with hideFragments, which adds its hide operations to
     * it before the single commit.
     */
    private FragmentTransaction fragmentTransaction;

    @Inject
    Context context;

    @Inject
    MyApplication application;
    /**
     * createPresenter returns this injected instance rather than building one, so it stays null
     * until inject() has run.
     */
    @Inject
    MainPresenter presenter;

    @Inject
    ADControl adControl;
    /**
     * Each call on the player interface can throw RemoteException, which the callers here catch
     * and log.
     */
    @Inject
    IMusicPlayer mMusicPlayerService;

    /**
     * Keeps the first-tab styling and tab-width adjustment to the first build, so rebuilding the
     * tabs on a teen-mode change does not repeat them.
     */
    private boolean isSetTabLayout;
    /**
     * Created on the first tap of the more button and reused after that.
     */
    private MainPopupWindow mainPopupWindow;

    @Override
    protected void onStatusClick(int position) {
    }

    @Override
    public MainPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void inject() {
        // Builds the component from the app-wide component and a module bound to this view, then
        // fills the @Inject fields above.
        DaggerMainComponent.builder().appComponent(MyApplication.getAppComponent()).mainMoudle(new MainMoudle(this)).build().inject(MainActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始视图
        initView(R.layout.activity_main);
        presenter.listenerRequestData();

        initTabLayout();
        // initBottom sets fragmentManager, which every later setTabSelection call depends on.
        initBottom();
        initClick();
        initTeenModeLayout();
        initTeenModeDialog();
        setDoze(context);
        sendBroadcast(new Intent("PlayerWakefulBroadcastReceiver"));

        // Stores the first-launch time only when the saved value is still the default 0, so later
        // launches keep the first timestamp.
        if (SPUtils.getInstance(context).getLong("USE_TIME", 0L) == 0L) {
            SPUtils.getInstance(context).putLong("USE_TIME", System.currentTimeMillis());
        }
    }

    //忽略电池优化
    public static void setDoze(Context context) {
        // The battery-optimization whitelist API exists only from Android 6.0 (API 23), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = context.getPackageName();
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            //判断是否已经加入电池优化的白名单，没有将应用加入白名单
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                Intent i = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                i.setData(Uri.parse("package:" + packageName));
                // startActivity fails if no activity handles this settings action; the exception
                // is logged and onCreate carries on.
                try {
                    context.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initTabLayout() {
        // initTabLayout runs again on each TeenModeEvent, so old listeners are cleared first or
        // each rebuild would add another one.
        viewBlinding.indicator.clearOnTabSelectedListeners();
        fragments.clear();
        fragments = new ArrayList<>();
        // Teen mode drops ClassifyFragment, so the pager has three pages normally and two in teen
        // mode, matched by the title array chosen below.
        boolean isTeenMode = (boolean) SpUtils.get("TEEN_MODE", false);
        fragments.add(new MainFragment());
        if (!isTeenMode) {
            fragments.add(new ClassifyFragment());
        }
        fragments.add(new CollectRecordFragment());
        mainTablayoutAdapter = new MainTablayoutAdapter(getSupportFragmentManager(),
                isTeenMode ? tablayoutTeenModeTitle : tablayoutTitle, fragments);
        viewBlinding.pager.setAdapter(mainTablayoutAdapter);
        viewBlinding.indicator.setupWithViewPager(viewBlinding.pager);
        // A limit of 2 keeps every page loaded, since at most three exist: from page 0, pages 1
        // and 2 both stay alive.
        viewBlinding.pager.setOffscreenPageLimit(2);
        if (!isSetTabLayout) {
            setSelectTextView(viewBlinding.indicator.getTabAt(0));
            // 16dp is converted to pixels before it is passed to AppUtil.setTabWidth.
            AppUtil.setTabWidth(viewBlinding.indicator, DensityUtil.dp2px(16.0F));
            isSetTabLayout = true;
        }
        viewBlinding.indicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setSelectTextView(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view restores the default look, so only the selected tab
                // shows the bold custom text.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setSelectTextView(TabLayout.Tab tab) {
        TextView textView = new TextView(this);
        // applyDimension with COMPLEX_UNIT_PX returns 18 unchanged, and that value is then set as
        // an sp size, so the text is 18sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 18,
                getResources().getDisplayMetrics()));
        textView.setText(tab.getText());
        textView.setTextColor(Color.parseColor("#344363"));
        textView.getPaint().setFakeBoldText(true);//加粗
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        tab.setCustomView(textView);
    }

    private void initClick() {

        viewBlinding.tvExitTeenMode.setOnClickListener(v -> {
            startActivity(new Intent(context, TeenModeActivity.class));
        });
        viewBlinding.tvPlayback.setOnClickListener(v -> {
            playerFragmentPlayback();
        });
        viewBlinding.ivSeek.setOnClickListener(v -> {
            startActivity(new Intent(this, SearchHistoryActivity.class));
        });
        // Sets only the starting visibility; setTabSelection recomputes it on pages 0 and 2 and
        // hides it on page 1.
        viewBlinding.ivMore.setVisibility(isShowMore() ? View.VISIBLE : View.GONE);
        viewBlinding.ivMore.setOnClickListener(v -> {
            if (mainPopupWindow == null) {
                mainPopupWindow = new MainPopupWindow(context);
            }
            // The popup is anchored to the title bar each time before it is shown.
            mainPopupWindow.setClickView(viewBlinding.clTitle).show();
        });
    }

    /**
     * 判断是否显示更多
     *
     * @return
     */
    private boolean isShowMore() {
        // More shows when any ad-config flag is on or notifications are off; for example, all
        // flags off but notifications blocked still shows it.
        return AppConfig.isShowSelfAD() || AppConfig.isShowCpuWeb()
                || AppConfig.isShowWXGZH() || AppConfig.isFengxiang()
                || !checkNotifySetting();
    }

    /**
     * 判断是否有了通知权限
     *
     * @return
     */
    private boolean checkNotifySetting() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private void playerFragmentPlayback() {
        // isVisible is false while the player page is hidden by hideFragments, so playback only
        // acts on the page being shown.
        if (playerFragment != null && playerFragment.isVisible()) {
            playerFragment.playback();
        }
    }

    private void initBottom() {
        fragmentManager = getSupportFragmentManager();
        // Hands this activity to the bottom layout binding as its click target.
        viewBlinding.bottomLayout.setClick(this);
    }

    /**
     * The service's calls can arrive off the main thread, so the Message is forwarded to mHandler;
     * handleMessage reads msg.what as the status code.
     */
    private IMusicPlayerListener mPlayerListener = new IMusicPlayerListener.Stub() {
        @Override
        public void action(int status, Message arg) throws RemoteException {
            mHandler.sendMessage(arg);
        }
    };
    /**
     * Created during construction on the main thread, so it runs on the main looper; onPause
     * clears its queued messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initPlayerStatus(msg.what);
        }
    };

    /**
     * Called from onResume and paired with the unregister in onPause, so status updates arrive
     * only while the activity is in front.
     */
    private void iniPlayerListener() {
        try {
            mMusicPlayerService.registerListener(mPlayerListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the current program's cover on the disc, or returns without change when no program is
     * loaded.
     */
    private void initPlayerIcon() {
        try {
            ProgramBean programBean = (ProgramBean) mMusicPlayerService.getCurrentSongInfo().obj;
            if (programBean == null) {
                return;
            }
            viewBlinding.bottomLayout.discView.loadAlbumCoverUrl(programBean.getUrl());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Play starts the disc, continue-play resumes it, and pause and stop both pause it. Any other
     * code leaves the disc as it is.
     */
    private void initPlayerStatus(int status) {
        switch (status) {
            case MusicService.MUSIC_ACTION_PLAY:
                onDiskPlay();
                break;
            case MusicService.MUSIC_ACTION_CONTINUE_PLAY:
                onDiskContinuePlay();
                break;
            case MusicService.MUSIC_ACTION_PAUSE:
                onDiskStop();
                break;
            case MusicService.MUSIC_ACTION_STOP:
                onDiskStop();
                break;
        }
    }

    /**
     * Last value from onLoadDiskSucceed; playerClick uses its channel id when nothing is currently
     * playing.
     */
    FavoriteBean favoriteBean;

    @Override
    public void onLoadDiskSucceed(FavoriteBean favoriteBean) {
        this.favoriteBean = favoriteBean;
        if (favoriteBean != null) {
            viewBlinding.bottomLayout.discView.loadAlbumCoverUrl(favoriteBean.getUrl());
        } else {
            // With no favorite, the disc falls back to the bundled icon.
            viewBlinding.bottomLayout.discView.loadAlbumCoverResource(R.mipmap.icon_white);
        }
    }

    /**
     * Disc tap: with a program loaded, switch to the player page; otherwise request the last
     * favorite's channel through PayUtil.ensureUsePayResult, or show a toast when there is no
     * record.
     */
    public void playerClick() {
        if (!isHaveBroadcasting()) {
            if (favoriteBean != null) {
                PayUtil.ensureUsePayResult(context, () -> {
                    presenter.getChannelInfo(favoriteBean.getChannel_id());
                });
            } else {
                T.showShort(context, "无播放记录");
            }
        } else {
            menuClick(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void payDialogEvent(PayDialogEvent payDialogEvent) {
        PayUtil.ensureUsePayResult(context, () -> {
        });
    }

    @Override
    public void onLoadProgramSucceed(ProgramList programList, ChannelInfo channelInfo) {
        play(programList, channelInfo);
        menuClick(1);
    }

    private void play(ProgramList programList, ChannelInfo channelInfo) {
        try {
            PlayUtil.play(application, programList, channelInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the cover and calls pause before startPlay, so the disc is stopped first even if it
     * was already spinning.
     */
    private void onDiskPlay() {
        try {
            ProgramBean programBean = (ProgramBean) mMusicPlayerService.getCurrentSongInfo().obj;
            if (programBean == null) {
                return;
            }
            viewBlinding.bottomLayout.discView.loadAlbumCoverUrl(programBean.getUrl());
            viewBlinding.bottomLayout.discView.pause();
            viewBlinding.bottomLayout.discView.startPlay();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void onDiskContinuePlay() {
        // Unlike onDiskPlay, this resumes the disc without reloading the cover.
        viewBlinding.bottomLayout.discView.rePlay();
    }

    private void onDiskStop() {
        viewBlinding.bottomLayout.discView.pause();
    }

    /**
     * True only when the service reports a current program; a RemoteException counts as none, so
     * playerClick then takes the favorite path.
     */
    private boolean isHaveBroadcasting() {
        ProgramBean programBean = null;
        try {
            programBean = (ProgramBean) mMusicPlayerService.getCurrentSongInfo().obj;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
        return programBean != null;
    }

    /**
     * 底部菜单点击事件
     *
     * @param click
     */
    public void menuClick(int click) {
        // Repeating the current index does nothing. Index 0 is the pager, 1 the player page and 2
        // the personal page; only 0 and 2 have menu icons, so choosing 1 leaves both unchecked.
        if (currentClick == click) return;
        currentClick = click;
        //点击到二级界面时候，设置底部点击
        viewBlinding.bottomLayout.ivHomeMenu.setImageResource(click == 0
                ? R.drawable.ic_bottom_menu_home_check : R.drawable.ic_bottom_menu_home);
        viewBlinding.bottomLayout.ivMeMenu.setImageResource(click == 2
                ? R.drawable.ic_bottom_menu_me_check : R.drawable.ic_bottom_menu_me);
        setTabSelection(click);
    }

    public void setTabSelection(int index) {
        // 开启一个Fragment事务
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments();
        // Any other index only hides both fragments and commits, leaving the header views
        // unchanged.
        switch (index) {
            case 0:
                viewBlinding.indicator.setVisibility(View.VISIBLE);
                // Search stays hidden in teen mode even on the home page, the same rule
                // initTeenModeLayout applies.
                boolean isTeenMode = (boolean) SpUtils.get("TEEN_MODE", false);
                viewBlinding.ivSeek.setVisibility(isTeenMode ? View.GONE : View.VISIBLE);
                viewBlinding.ivMore.setVisibility(isShowMore() ? View.VISIBLE : View.GONE);
                viewBlinding.tvPlayback.setVisibility(View.GONE);
                viewBlinding.pager.setVisibility(View.VISIBLE);
                viewBlinding.tvMeTitle.setVisibility(View.GONE);
                break;
            case 1:
                viewBlinding.indicator.setVisibility(View.INVISIBLE);
                viewBlinding.ivSeek.setVisibility(View.GONE);
                viewBlinding.ivMore.setVisibility(View.GONE);
                viewBlinding.tvPlayback.setVisibility(View.VISIBLE);
                viewBlinding.pager.setVisibility(View.GONE);
                viewBlinding.tvMeTitle.setVisibility(View.GONE);
                // The player page is added to ll_body on the first visit and only shown
                // afterwards, so it keeps its state across switches.
                if (playerFragment == null) {
                    playerFragment = new PlayerFragment();
                    fragmentTransaction.add(R.id.ll_body, playerFragment);
                } else {
                    fragmentTransaction.show(playerFragment);
                }
                break;
            case 2:
                viewBlinding.indicator.setVisibility(View.INVISIBLE);
                viewBlinding.ivSeek.setVisibility(View.GONE);
                viewBlinding.ivMore.setVisibility(isShowMore() ? View.VISIBLE : View.GONE);
                viewBlinding.tvPlayback.setVisibility(View.GONE);
                viewBlinding.pager.setVisibility(View.GONE);
                viewBlinding.tvMeTitle.setVisibility(View.VISIBLE);

                if (meFragment == null) {
                    meFragment = new MeFragment();
                    fragmentTransaction.add(R.id.ll_body, meFragment);
                } else {
                    fragmentTransaction.show(meFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch run even after state was saved; in that case the
        // change can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private PlayerFragment playerFragment;

    /**
     * Only adds hide operations to the shared transaction, so fragmentTransaction must already be
     * open.
     */
    private void hideFragments() {
        if (meFragment != null) {
            fragmentTransaction.hide(meFragment);
        }
        if (playerFragment != null) {
            fragmentTransaction.hide(playerFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void teenMode(TeenModeEvent teenModeEvent) {
        initTabLayout();
        initTeenModeLayout();
    }

    private void initTeenModeDialog() {
        // The flag is written right after the dialog is shown, so the tip appears once even if it
        // is dismissed without action.
        boolean isShowTeenModeTip = (boolean) SpUtils.get("IS_SHOW_TEEN_MODE_TIP", false);
        if (!isShowTeenModeTip) {
            new TeenModeDialog(context).setListener(() -> {
                startActivity(new Intent(context, TeenModeActivity.class));
            }).show();
            SpUtils.put("IS_SHOW_TEEN_MODE_TIP", true);
        }
    }

    private void initTeenModeLayout() {
        boolean isTeenMode = (boolean) SpUtils.get("TEEN_MODE", false);
        // Search shows only on page 0 outside teen mode; for example, with teen mode off but page
        // 2 current, it stays hidden.
        viewBlinding.ivSeek.setVisibility(isTeenMode || currentClick != 0 ? View.GONE : View.VISIBLE);
        viewBlinding.llTeenMode.setVisibility(isTeenMode ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iniPlayerListener();
        initPlayerIcon();
        // Status messages do not arrive while paused, so the disc is synced from
        // MusicService.MUSIC_CURRENT_ACTION when the screen comes back.
        initPlayerStatus(MusicService.MUSIC_CURRENT_ACTION);
        //展示广告
        adControl.showAd(viewBlinding.adLinearLayout, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops queued status messages so none of them update the disc after the listener is
        // removed.
        mHandler.removeCallbacksAndMessages(null);
        try {
            mMusicPlayerService.unregisterListener(mPlayerListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isUseEvent() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back opens ExitDialog and leaves the exit choice to it, because super is not called.
        new ExitDialog(this).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (meFragment != null) {
            meFragment = null;
        }
        if (playerFragment != null) {
            playerFragment = null;
        }
    }

    private void getLiveTime() {
        // Reads the stored alive value and logs it under the alive tag.
        String alive = SPUtils.getInstance(getApplication()).getString("alive", "");
        Logger.error("alive", alive);
    }
}
