/*
 * Runs a paged search for SearchResultView. LOAD starts over at page 1, and LOAD_MORE asks for the
 * page after the last one shown. page moves only when a non-null answer arrives, so a failed
 * LOAD_MORE is retried with the same page number.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.SearchResultView;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.utils.SwipeType;

import javax.inject.Inject;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {
    private int page;

    @Inject
    public SearchResultPresenter() {
    }

    /**
     * LOAD asks for page 1, LOAD_MORE for the page after the last one shown.
     */
    public void getSearchResult(String key, SwipeType type) {
        int next = type == SwipeType.LOAD ? 1 : page + 1;
        load(() -> DataProviderFactory.getProvider().search(key, next), list -> {
            SearchResultView view = getView();
            // Called first, so the view stops its swipe whether or not the request succeeded.
            view.loadmoreSuccess(type);
            if (list == null) {
                // A failed first page shows the fail pager; a failed later page keeps the shown
                // results and only toasts.
                if (next == 1) {
                    view.showRequestFailPager();
                } else {
                    view.showToast("网络繁忙,请稍后重试");
                }
                return;
            }
            page = next;
            view.hidePager();
            view.showResult(list);
            if (next == 1 && list.isEmpty()) {
                view.showEmptyPager();
            }
        });
    }
}
