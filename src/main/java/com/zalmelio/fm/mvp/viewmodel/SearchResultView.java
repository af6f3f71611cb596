/*
 * Receives search results, and the swipe type whose loading has ended; that call comes on failure
 * as well.
 */
package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.utils.SwipeType;

import java.util.List;

public interface SearchResultView extends BaseView {
    void showResult(List<SearchResult> list);

    void loadmoreSuccess(SwipeType type);
}
