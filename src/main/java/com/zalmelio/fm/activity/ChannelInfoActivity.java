/*
 * Shows one channel's details and program list, with a favourite toggle and a play button.
 * onCreate sets the title and asks the presenter for the channel by id. The presenter answers
 * through showChannel, which fills the views and wires both buttons. showFavorite only relabels
 * the toggle. Play passes through PayUtil first, then hands the program list and channel to
 * PlayUtil together with the application.
 */
package com.zalmelio.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.NextFragmentAdapter;
import com.zalmelio.fm.base.BaseActivity;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.databinding.ActivityChannelInfoBinding;
import com.zalmelio.fm.drag.component.DaggerChannelInfoComponent;
import com.zalmelio.fm.drag.moudle.ChannelInfoMoudle;
import com.zalmelio.fm.mvp.presenter.ChannelInfoPresenter;
import com.zalmelio.fm.mvp.viewmodel.ChannelInfoView;
import com.zalmelio.fm.utils.PayUtil;
import com.zalmelio.fm.utils.PlayUtil;
import com.yingyongduoduo.ad.ADControl;

import javax.inject.Inject;

/**
 * One channel: its details and today's programs, a favourite switch and live play.
 */
public class ChannelInfoActivity extends BaseActivity<ActivityChannelInfoBinding, ChannelInfoView, ChannelInfoPresenter>
        implements ChannelInfoView {
    /**
     * Extra keys under which start passes the channel id and title.
     */
    public static final String CHANNEL_ID = "channel_id";
    public static final String TITLE = "title";
    @Inject
    Context context;
    @Inject
    ChannelInfoPresenter presenter;
    // Empty until showChannel replaces them.
    @Inject
    ChannelInfo channelInfo;
    @Inject
    ProgramList programList;
    @Inject
    MyApplication application;
    // Part of the injection shape the existing component expects.
    @Inject
    IMusicPlayer player;
    // The id and title from the intent.
    @Inject
    FavoriteBean favoriteBean;
    @Inject
    ADControl adControl;

    public static void start(Context context, String channelId, String title) {
        context.startActivity(new Intent(context, ChannelInfoActivity.class)
                .putExtra(CHANNEL_ID, channelId)
                .putExtra(TITLE, title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is already known from the intent, so the toolbar is set before any channel
        // data arrives.
        initView(favoriteBean.getTitle(), R.layout.activity_channel_info);
        viewBlinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The answer comes back through showChannel; onStatusClick repeats this same request.
        presenter.getChannelInfo(favoriteBean.getChannel_id());
    }

    @Override
    protected void onResume() {
        super.onResume();
        adControl.showAd(viewBlinding.adLinearLayout, this);
    }

    /**
     * Both are kept in fields because play runs later from a click and needs the latest pair.
     */
    @Override
    public void showChannel(ProgramList programList, ChannelInfo channelInfo) {
        this.programList = programList;
        this.channelInfo = channelInfo;
        viewBlinding.tvTitle.setText(channelInfo.getTitle());
        viewBlinding.tvDescription.setText(channelInfo.getDescription());
        // The label string is put directly in front of the raw count.
        viewBlinding.tvAudience.setText(getString(R.string.audience_count) + channelInfo.getAudience_count());
        // A channel without thumbs leaves the cover image as it was.
        if (channelInfo.getThumbs() != null) {
            Glide.with(this).load(channelInfo.getThumbs().getLarge_thumb()).into(viewBlinding.ivCover);
        }
        viewBlinding.recycler.setAdapter(new NextFragmentAdapter(this, programList.getList()));
        // This click does not change the label; the label only changes through showFavorite.
        viewBlinding.tvFavorite.setOnClickListener(v -> presenter.toggleFavorite(channelInfo));
        // play is passed as a callback, so it runs only if PayUtil calls it.
        viewBlinding.tvPlay.setOnClickListener(v -> PayUtil.ensureUsePayResult(context, this::play));
    }

    @Override
    public void showFavorite(boolean favorite) {
        viewBlinding.tvFavorite.setText(favorite ? "已收藏" : "收藏");
    }

    /**
     * If the player call throws RemoteException, it is printed and no toast appears, because the
     * toast comes after the call.
     */
    private void play() {
        try {
            PlayUtil.play(application, programList, channelInfo);
            showToast("正在播放：" + channelInfo.getTitle());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ChannelInfoPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void inject() {
        DaggerChannelInfoComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .channelInfoMoudle(new ChannelInfoMoudle(this))
                .build().inject(this);
    }

    @Override
    protected void onStatusClick(int status) {
        presenter.getChannelInfo(favoriteBean.getChannel_id());
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
