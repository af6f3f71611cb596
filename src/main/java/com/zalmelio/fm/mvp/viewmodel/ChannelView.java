package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;
import com.zalmelio.fm.bean.PlayingInfo;

import java.util.List;

public interface ChannelView extends BaseView {
    /**
     * Page 1 replaces the list, later pages append to it.
     */
    void showChannels(List<PlayingInfo> list, int page);
}
