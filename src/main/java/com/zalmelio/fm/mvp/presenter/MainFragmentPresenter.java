/*
 * Fetches one page of hot channels from the current data provider. A null answer shows the fail
 * pager; otherwise the pager is hidden and the list goes to the view with the page it was asked
 * for.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.MainFragmentView;
import com.zalmelio.fm.provider.DataProviderFactory;

import javax.inject.Inject;

public class MainFragmentPresenter extends BasePresenter<MainFragmentView> {
    @Inject
    public MainFragmentPresenter() {
    }

    public void getHotChannels(int page) {
        load(() -> DataProviderFactory.getProvider().getHotChannels(page), list -> {
            if (list == null) {
                getView().showRequestFailPager();
                return;
            }
            getView().hidePager();
            getView().showChannels(list, page);
        });
    }
}
