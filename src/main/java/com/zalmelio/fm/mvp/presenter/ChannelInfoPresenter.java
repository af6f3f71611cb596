/*
 * Loads one channel's details for ChannelInfoView and keeps its favorite mark in step with
 * FavoriteDBAPI. getChannelInfo shows the channel first and then reads whether it is stored as a
 * favorite. toggleFavorite flips the stored state and reports the new value to the view.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.db.FavoriteDBAPI;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.mvp.viewmodel.ChannelInfoView;

import javax.inject.Inject;

public class ChannelInfoPresenter extends BasePresenter<ChannelInfoView> {
    @Inject
    FavoriteDBAPI favorite;
    // Part of the injection shape the generated component expects; playing records history itself.
    @Inject
    HistoryDBAPI history;

    @Inject
    public ChannelInfoPresenter() {
    }

    public void getChannelInfo(String channelId) {
        loadChannel(channelId, channel -> {
            // A null result from loadChannel is treated as a failed request and shown as the fail
            // pager; otherwise the pair's first and second parts go to the view.
            if (channel == null) {
                getView().showRequestFailPager();
                return;
            }
            getView().hidePager();
            getView().showChannel(channel.first, channel.second);
            getView().showFavorite(favorite.isFavorite(channelId));
        });
    }

    public void toggleFavorite(ChannelInfo channelInfo) {
        // The new state is the stored one inverted: a channel not yet saved is added whole, and a
        // saved one is deleted by its channel_id.
        boolean favorite = !this.favorite.isFavorite(channelInfo.getChannel_id());
        if (favorite) {
            this.favorite.add(channelInfo);
        } else {
            this.favorite.delete(channelInfo.getChannel_id());
        }
        getView().showFavorite(favorite);
    }
}
