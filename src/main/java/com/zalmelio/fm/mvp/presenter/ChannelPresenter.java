/*
 * Fetches one category's channels, one page at a time, through the current data provider. A null
 * answer shows the fail pager; otherwise the pager is hidden and the list goes to ChannelView
 * together with its page number.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.ChannelView;
import com.zalmelio.fm.provider.DataProviderFactory;

import javax.inject.Inject;

public class ChannelPresenter extends BasePresenter<ChannelView> {
    @Inject
    public ChannelPresenter() {
    }

    public void getChannels(String categoryId, int page) {
        load(() -> DataProviderFactory.getProvider().getChannels(categoryId, page), list -> {
            if (list == null) {
                getView().showRequestFailPager();
                return;
            }
            getView().hidePager();
            getView().showChannels(list, page);
        });
    }
}
