/*
 * Result screen for the keyword passed in the "search_keyword" extra. It titles itself with that
 * keyword and requests the first page on create. When the user scrolls to the end, it requests
 * more pages with the same keyword. Every page delivered to showResult goes to adapter.setItems
 * whatever its type, loadmoreSuccess clears the load-more spinner, and an ad is shown on each
 * resume.
 */
package com.zalmelio.fm.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.SearchResultAdapter;
import com.zalmelio.fm.base.BaseActivity;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.databinding.ActivitySearchResultBinding;
import com.zalmelio.fm.drag.component.DaggerSearchResultComponent;
import com.zalmelio.fm.drag.moudle.SearchResultMoudle;
import com.zalmelio.fm.mvp.presenter.SearchResultPresenter;
import com.zalmelio.fm.mvp.viewmodel.SearchResultView;
import com.zalmelio.fm.utils.SwipeType;
import com.yingyongduoduo.ad.ADControl;

import java.util.List;

import javax.inject.Inject;

/**
 * the search result listView
 */
public class SearchResultActivity extends BaseActivity<ActivitySearchResultBinding, SearchResultView, SearchResultPresenter>
        implements SearchResultView, OnLoadMoreListener {

    @Inject
    ADControl adControl;

    @Inject
    SearchResultPresenter presenter;
    @Inject
    SearchResultAdapter adapter;

    /**
     * Read once in onCreate and reused for the first load, retries and every load-more request.
     */
    private String key;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getIntent().getStringExtra("search_keyword");
        // Example: keyword news gives the title 搜索"news". If the extra is missing, key is null and
        // string concatenation shows 搜索"null".
        initView("搜索\"" + key + "\"", R.layout.activity_search_result);
        initSwipe();
        initData();
    }


    private void initData() {
        presenter.getSearchResult(key, SwipeType.LOAD);
    }


    private void initSwipe() {
        viewBlinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        viewBlinding.swipeToLoadLayout.setRefreshEnabled(false);
        viewBlinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBlinding.recycler.setHasFixedSize(true);
        viewBlinding.recycler.setAdapter(adapter);
        viewBlinding.recycler.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        viewBlinding.recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Same end-of-list check as the history screen: once the list is idle and can't
                // scroll down, the last row is visible and the swipe layout enters loading-more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    viewBlinding.swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        adControl.showAd(viewBlinding.adLinearLayout, this);
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }

    @Override
    protected void onStatusClick(int status) {
        // Tapping the status view reloads the first page with the stored key.
        initData();
    }

    @Override
    public void showResult(List<SearchResult> list) {
        // LOAD and LOAD_MORE pages are not told apart here; both go to setItems.
        adapter.setItems(list);
    }

    @Override
    public void loadmoreSuccess(SwipeType type) {
        // A first-page LOAD leaves the swipe state untouched; only LOAD_MORE stops the spinner.
        if (type == SwipeType.LOAD_MORE) {
            viewBlinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public SearchResultPresenter createPresenter() {
        // Returns the field set in inject(), which is null until injection has run.
        return presenter;
    }

    @Override
    protected void inject() {
        DaggerSearchResultComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .searchResultMoudle(new SearchResultMoudle(this))
                .build()
                .inject(this);
    }

    @Override
    public void onLoadMore() {
        presenter.getSearchResult(key, SwipeType.LOAD_MORE);
    }
}
