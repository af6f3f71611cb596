package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.bean.ProgramList;

public interface MainView extends BaseView {
    /**
     * The channel played last, or null when nothing was played yet.
     */
    void onLoadDiskSucceed(FavoriteBean favoriteBean);

    void onLoadProgramSucceed(ProgramList programList, ChannelInfo channelInfo);
}
