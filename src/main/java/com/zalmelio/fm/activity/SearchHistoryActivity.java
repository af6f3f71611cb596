/*
 * Search screen with two states in one activity. It first shows a history list made of a header
 * item, the saved keywords and a footer item. Once jump is called, a paged result list inside a
 * swipe layout replaces it. The search button and taps on history entries both go to
 * presenter.addHistory, and SearchHistoryView callbacks such as setHistoryData, jump, showResult
 * and loadMoreSuccess update the screen. searchResultSeek holds the current keyword, so first
 * loads, retries and load-more pages all query the same term.
 */
package com.zalmelio.fm.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.SearchHistoryAdapter;
import com.zalmelio.fm.adapter.SearchResultAdapter;
import com.zalmelio.fm.base.BaseActivity;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.SearchHistoryBottom;
import com.zalmelio.fm.bean.SearchHistoryTop;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.databinding.ActivitySearchHistoryBinding;
import com.zalmelio.fm.drag.component.DaggerSearchHistoryComponent;
import com.zalmelio.fm.drag.moudle.SearchHistoryMoudle;
import com.zalmelio.fm.mvp.presenter.SearchHistoryPresenter;
import com.zalmelio.fm.mvp.viewmodel.SearchHistoryView;
import com.zalmelio.fm.utils.SwipeType;
import com.zalmelio.fm.utils.T;
import com.yingyongduoduo.ad.ADControl;

import java.util.List;

import javax.inject.Inject;

public class SearchHistoryActivity extends BaseActivity<ActivitySearchHistoryBinding, SearchHistoryView, SearchHistoryPresenter>
        implements SearchHistoryView, SearchHistoryAdapter.SearchHistoryListener, OnLoadMoreListener {

    @Inject
    SearchHistoryPresenter presenter;

    @Inject
    SearchHistoryAdapter adapter;

    /**
     * Current keyword rows. setHistoryData replaces this by reference, so later changes act on
     * whatever list was passed in.
     */
    @Inject
    List<SearchKeyWord> list;

    /**
     * One list instance shared with the adapter: getItems rebuilds it in place and hands the same
     * object back.
     */
    @Inject
    List<BindingAdapterItem> items;

    @Inject
    MyApplication application;

    @Inject
    ADControl adControl;

    /**
     * Keyword of the active search. It is null until jump runs, so a retry before any search
     * passes null to the presenter.
     */
    private String searchResultSeek;
    @Inject
    SearchResultAdapter resultAdapter;




    /**
     * 初始化需要用的数据
     * <p>
     * 真正的开始网络请求数据的地方，在onResume函数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(R.layout.activity_search_history);
        initViews();
    }

    /**
     * 作用：
     * 1，拉取历史数据，2，显示广告
     */
    @Override
    protected void onResume() {
        super.onResume();
        // History is fetched again every time the screen resumes, not only on first creation.
        presenter.getHistoryData();
        adControl.showAd(viewBlinding.adLinearLayout, this);
    }

    /**
     * 初始化各个view
     */
    private void initViews() {
        //返回
        viewBlinding.back.setOnClickListener(v -> finish());
        //搜索
        viewBlinding.search.setOnClickListener(v -> {
            String key = viewBlinding.key.getText().toString().trim();
            // The text is trimmed first, so input of only spaces counts as empty and shows the
            // prompt instead of searching.
            if (key == null || key.length() <= 0) {
                T.showShort(application, "请输入关键字");
                return;
            }
            // This does not open results directly; the result list becomes visible only when jump
            // runs.
            presenter.addHistory(key);

        });
        //显示历史记录的recycler
        viewBlinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBlinding.recycler.setHasFixedSize(true);
        // Header and footer appear at once, together with whatever keywords the injected list
        // holds.
        adapter.setItems(getItems());
        viewBlinding.recycler.setAdapter(adapter);
        //显示搜索结果的recycler
        viewBlinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        viewBlinding.swipeToLoadLayout.setRefreshEnabled(false);
        viewBlinding.resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        viewBlinding.resultRecycler.setHasFixedSize(true);
        viewBlinding.resultRecycler.setAdapter(resultAdapter);
        viewBlinding.resultRecycler.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        viewBlinding.resultRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fires once scrolling stops and the list can't move further down, meaning the
                // last row is visible. It puts the swipe layout into its loading-more state, and
                // loadMoreSuccess clears it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    viewBlinding.swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
    }

    /**
     * Example: two saved keywords give four items (header, the two keywords in order, footer); no
     * keywords give just header and footer. Clearing first keeps rebuilds from piling up
     * duplicates.
     */
    private List<BindingAdapterItem> getItems() {
        items.clear();
        items.add(new SearchHistoryTop());
        items.addAll(list);
        items.add(new SearchHistoryBottom());
        return items;
    }

    @Override
    public void setHistoryData(List<SearchKeyWord> data) {
        // Keeps the caller's list object rather than copying it.
        list = data;
        adapter.setItems(getItems());
    }

    @Override
    public void refreshData() {
        // Empties the list in place, which after setHistoryData is the list object that was passed
        // in. The rebuild then leaves only header and footer.
        list.clear();
        adapter.setItems(getItems());
    }

    @Override
    public void historyClear() {
        presenter.clearHistory();
    }

    @Override
    public void itemClear(BindingAdapterItem item) {
        // The cast assumes the adapter reports only keyword rows here; a header or footer item
        // would throw ClassCastException.
        SearchKeyWord bean = (SearchKeyWord) item;
        presenter.clearHistoryItem(bean);

    }

    @Override
    public void itemClick(BindingAdapterItem item) {
        SearchKeyWord bean = (SearchKeyWord) item;
        // Puts the tapped keyword in the search box and re-adds it to history, the same path the
        // search button takes.
        viewBlinding.key.setText(bean.getKey());
        presenter.addHistory(bean.getKey());

    }

    @Override
    public void showEmptyPager() {
        showToast("未找到该广播，请更换关键字搜索");
    }


    @Override
    public SearchHistoryPresenter createPresenter() {
        // Returns the field filled in inject(), so it is null if called before injection has run.
        return presenter;
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }

    @Override
    protected void inject() {
        DaggerSearchHistoryComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .searchHistoryMoudle(new SearchHistoryMoudle(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onStatusClick(int status) {
        // Retry after a failed load repeats the first-page request for searchResultSeek.
        getResultData();
    }

    /**
     * 搜索跳转到界面
     * @param seek  搜索关键字
     */
    @Override
    public void jump(String seek) {
        viewBlinding.recycler.setVisibility(View.GONE);
        viewBlinding.swipeToLoadLayout.setVisibility(View.VISIBLE);
        // Stored before the request so later load-more pages and retries use this same keyword.
        searchResultSeek = seek;
        getResultData();
    }

    /**
     * 初始化拉取第一次的搜索结果，
     * 和在加载失败后的重新加载
     */
    private void getResultData() {
        presenter.getSearchResult(searchResultSeek, SwipeType.LOAD);
    }

    /**
     * 显示搜索结果到界面上
     * @param list  搜索结果列表
     * @param type  区别是否为loadmore还是第一次加载
     */
    @Override
    public void showResult(List<SearchResult> list, SwipeType type) {
        // LOAD goes to resetItems and LOAD_MORE to setItems; any other type leaves the adapter
        // unchanged.
        if (type == SwipeType.LOAD){
            resultAdapter.resetItems(list);
        } else if (type == SwipeType.LOAD_MORE){
            resultAdapter.setItems(list);
        }
    }

    /**
     * 当上拉加载更多结束后，关闭加载更多的旋转状态
     * @param type
     */
    @Override
    public void loadMoreSuccess(SwipeType type) {
        // Only a LOAD_MORE completion stops the spinner; a first load leaves the swipe layout
        // state as it is.
        if (type == SwipeType.LOAD_MORE){
            viewBlinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // Requests the next page for the keyword that the first load used.
        presenter.getSearchResult(searchResultSeek, SwipeType.LOAD_MORE);
    }
}
