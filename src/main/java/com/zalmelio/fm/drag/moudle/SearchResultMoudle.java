/*
 * Provides SearchResultActivity as the Context, an empty result list, and a SearchResultAdapter.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.activity.SearchResultActivity;
import com.zalmelio.fm.adapter.SearchResultAdapter;
import com.zalmelio.fm.bean.SearchResult;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchResultMoudle {
    private final SearchResultActivity activity;

    public SearchResultMoudle(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context getContext() {
        return activity;
    }

    @Provides
    List<SearchResult> getData() {
        return new ArrayList<>();
    }

    @Provides
    SearchResultAdapter getAdapter(Context context, List<SearchResult> data) {
        return new SearchResultAdapter(context, data);
    }
}
