/*
 * Serves MainView. listenerRequestData hands over the channel played last, read from history.
 * getChannelInfo loads a channel's program list and info, and only when that load yields null does
 * it show a toast instead.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.mvp.viewmodel.MainView;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {
    @Inject
    HistoryDBAPI history;

    @Inject
    public MainPresenter() {
    }

    public void listenerRequestData() {
        getView().onLoadDiskSucceed(history.getLast());
    }

    public void getChannelInfo(String channelId) {
        loadChannel(channelId, channel -> {
            if (channel == null) {
                getView().showToast("获取电台信息失败");
            } else {
                getView().onLoadProgramSucceed(channel.first, channel.second);
            }
        });
    }
}
