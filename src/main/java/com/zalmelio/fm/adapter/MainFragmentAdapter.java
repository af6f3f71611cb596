package com.zalmelio.fm.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zalmelio.fm.activity.ChannelInfoActivity;
import com.zalmelio.fm.base.BaseMutiBindingAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.PlayingInfo;
import com.zalmelio.fm.bean.RecyclerViewFooterLoading;
import com.zalmelio.fm.databinding.ItemPlayingInfoBinding;

import java.util.List;

/**
 * Channel rows, optionally under a title row and above a loading footer; a row opens its channel.
 */
public class MainFragmentAdapter extends BaseMutiBindingAdapter {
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
        } else if (item instanceof RecyclerViewFooterLoading) {
            onLoadMore.run();
        }
    }
}
