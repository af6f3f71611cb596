/*
 * Binds channel rows in a mixed list and drives paging. Each PlayingInfo row gets its data, cover
 * and two click handlers. Binding a RecyclerViewFooterLoading row calls the load-more callback.
 * The play handler fetches the channel on the app executor, goes back to the main thread, and then
 * runs the same PayUtil-then-PlayUtil sequence as the channel page.
 */
package com.zalmelio.fm.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Pair;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.activity.ChannelInfoActivity;
import com.zalmelio.fm.base.BaseMutiBindingAdapter;
import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.PlayingInfo;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.bean.RecyclerViewFooterLoading;
import com.zalmelio.fm.databinding.ItemPlayingInfoBinding;
import com.zalmelio.fm.utils.PayUtil;
import com.zalmelio.fm.utils.PlayUtil;
import com.zalmelio.fm.utils.T;

import java.util.List;

/**
 * Channel rows, optionally under a title row and above a loading footer; a row opens its channel
 * and its play image plays it.
 */
public class MainFragmentAdapter extends BaseMutiBindingAdapter {
    /**
     * Must be set before any footer row is bound, because the footer calls it without a null
     * check.
     */
    private Runnable onLoadMore;

    public MainFragmentAdapter(Context context, List<BindingAdapterItem> items) {
        super(context, items);
    }

    /**
     * Runs whenever the loading footer comes into view.
     */
    public void setOnLoadMore(Runnable onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, BindingAdapterItem item, int position) {
        if (item instanceof PlayingInfo) {
            PlayingInfo info = (PlayingInfo) item;
            ItemPlayingInfoBinding row = (ItemPlayingInfoBinding) binding;
            row.setPlayItem(info);
            row.executePendingBindings();
            Glide.with(context).load(info.getCover()).into(row.sdv);
            row.itemLayout.setOnClickListener(v -> ChannelInfoActivity.start(context, info.getChannel_id(), info.getTitle()));
            row.ivPlay.setOnClickListener(v -> play(info.getChannel_id()));
        } else if (item instanceof RecyclerViewFooterLoading) {
            // Fires on every bind of the footer, so owners keep their own in-flight flag, as
            // ChannelActivity does, to avoid duplicate requests.
            onLoadMore.run();
        }
    }

    /**
     * Plays the channel live, as ChannelInfoActivity's play does, once it has loaded off the main thread.
     */
    private void play(String channelId) {
        MyApplication.getAppComponent().getExecutor().execute(() -> {
            Pair<ProgramList, ChannelInfo> channel = BasePresenter.fetchChannel(channelId);
            // The result is posted to the main looper because the toast and PayUtil run as UI
            // work.
            new Handler(Looper.getMainLooper()).post(() -> {
                // A null result means the fetch failed; the user is told and nothing plays.
                if (channel == null) {
                    T.showShort(context, "获取电台信息失败");
                    return;
                }
                PayUtil.ensureUsePayResult(context, () -> {
                    try {
                        // Passes the application singleton, because PlayUtil takes the application
                        // rather than the adapter's context.
                        PlayUtil.play(MyApplication.application, channel.first, channel.second);
                        T.showShort(context, "正在播放：" + channel.second.getTitle());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                });
            });
        });
    }
}
