/*
 * Keeps the saved search keywords and runs paged searches for SearchHistoryView. Adding a keyword
 * stores it and then jumps to its search. Deleting one keyword rereads the list, while clearing
 * all of them asks the view to refresh. getSearchResult tracks the last page shown in page, which
 * only a non-null answer advances.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.db.SearchHistoryDBAPI;
import com.zalmelio.fm.mvp.viewmodel.SearchHistoryView;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.utils.SwipeType;

import javax.inject.Inject;

public class SearchHistoryPresenter extends BasePresenter<SearchHistoryView> {
    @Inject
    SearchHistoryDBAPI history;
    /**
     * The last page shown, starting at 0; only a non-null search answer changes it.
     */
    private int page;

    @Inject
    public SearchHistoryPresenter() {
    }

    public void getHistoryData() {
        getView().setHistoryData(history.getAll());
    }

    public void addHistory(String key) {
        history.add(key);
        getView().jump(key);
    }

    public void clearHistory() {
        history.clear();
        getView().refreshData();
    }

    public void clearHistoryItem(SearchKeyWord keyWord) {
        history.delete(keyWord.getKey());
        getHistoryData();
    }

    /**
     * LOAD asks for page 1, LOAD_MORE for the page after the last one shown.
     */
    public void getSearchResult(String key, SwipeType type) {
        // After pages 1 and 2 were shown, LOAD_MORE asks for 3, while LOAD always asks for 1. page
        // itself changes only once the answer arrives.
        int next = type == SwipeType.LOAD ? 1 : page + 1;
        load(() -> DataProviderFactory.getProvider().search(key, next), list -> {
            SearchHistoryView view = getView();
            // Called before the null check, so the view ends its swipe state on a failed request
            // too.
            view.loadMoreSuccess(type);
            if (list == null) {
                // A failed first page replaces the screen with the fail pager. A failed later page
                // keeps the results already shown and only toasts, leaving page unchanged so the
                // next LOAD_MORE retries the same page.
                if (next == 1) {
                    view.showRequestFailPager();
                } else {
                    view.showToast("网络繁忙,请稍后重试");
                }
                return;
            }
            page = next;
            view.hidePager();
            view.showResult(list, type);
            // Only an empty first page means nothing was found; an empty later page just adds no
            // rows.
            if (next == 1 && list.isEmpty()) {
                view.showEmptyPager();
            }
        });
    }
}
