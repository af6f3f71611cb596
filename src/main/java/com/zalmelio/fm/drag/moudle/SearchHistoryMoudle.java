/*
 * Wires the search screen: a search history database helper, a history adapter over a fresh item
 * list from AppComponent, an empty keyword list, and a result list with its own adapter. All
 * bindings are unscoped.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.activity.SearchHistoryActivity;
import com.zalmelio.fm.adapter.SearchHistoryAdapter;
import com.zalmelio.fm.adapter.SearchResultAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.db.SearchHistoryDBAPI;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchHistoryMoudle {
    private final SearchHistoryActivity activity;

    public SearchHistoryMoudle(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context getContext() {
        return activity;
    }

    @Provides
    SearchHistoryDBAPI getHistory() {
        return new SearchHistoryDBAPI(activity);
    }

    @Provides
    SearchHistoryAdapter getAdapter(Context context, List<BindingAdapterItem> items) {
        // The activity is passed in beside the context, which getContext also resolves to this
        // same activity.
        return new SearchHistoryAdapter(context, items, activity);
    }

    @Provides
    List<SearchKeyWord> getSearchData() {
        return new ArrayList<>();
    }

    @Provides
    List<SearchResult> getData() {
        return new ArrayList<>();
    }

    @Provides
    SearchResultAdapter getResultAdapter(Context context, List<SearchResult> data) {
        return new SearchResultAdapter(context, data);
    }
}
