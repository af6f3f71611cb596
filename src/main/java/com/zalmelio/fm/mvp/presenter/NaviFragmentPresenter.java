/*
 * Requests the category list from the current data provider and hands it to NaviFragmentView. A
 * null answer, treated as a failed request, shows the fail pager instead.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.NaviFragmentView;
import com.zalmelio.fm.provider.DataProviderFactory;

import javax.inject.Inject;

public class NaviFragmentPresenter extends BasePresenter<NaviFragmentView> {
    @Inject
    public NaviFragmentPresenter() {
    }

    public void requestCategory() {
        load(() -> DataProviderFactory.getProvider().getCategories(), list -> {
            if (list == null) {
                getView().showRequestFailPager();
                return;
            }
            getView().hidePager();
            getView().refreshData(list);
        });
    }
}
