/*
 * Callbacks for the search screen: the saved keywords, a refresh after they are cleared, a jump to
 * search one keyword, and paged results with the swipe type that asked for them.
 */
package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.utils.SwipeType;

import java.util.List;

public interface SearchHistoryView extends BaseView {
    void setHistoryData(List<SearchKeyWord> data);

    void refreshData();

    void jump(String seek);

    void showResult(List<SearchResult> list, SwipeType type);

    void loadMoreSuccess(SwipeType type);
}
