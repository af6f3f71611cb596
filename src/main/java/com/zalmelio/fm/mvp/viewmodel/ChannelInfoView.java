/*
 * What ChannelInfoPresenter drives: the loaded program list together with its channel info, and
 * whether the channel is a favorite.
 */
package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.ProgramList;

public interface ChannelInfoView extends BaseView {
    void showChannel(ProgramList programList, ChannelInfo channelInfo);

    void showFavorite(boolean favorite);
}
