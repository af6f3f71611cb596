/*
 * Lists the channels of one category, one page at a time. onCreate reads the category id from the
 * intent, gives the injected item list to the adapter and asks the presenter for page 1. The
 * presenter answers through showChannels, which starts the list over or extends it, and adds a
 * loading footer when the page came back full. When the adapter binds that footer, the next page
 * is requested, and the loading flag keeps repeated binds from starting overlapping requests.
 */
package com.zalmelio.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.ChannelAdapter;
import com.zalmelio.fm.base.BaseActivity;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.ChannelBean;
import com.zalmelio.fm.bean.PlayingInfo;
import com.zalmelio.fm.bean.RecyclerViewFooterLoading;
import com.zalmelio.fm.databinding.ActivityChannelBinding;
import com.zalmelio.fm.drag.component.DaggerChannelComponent;
import com.zalmelio.fm.drag.moudle.ChannleMoudle;
import com.zalmelio.fm.mvp.presenter.ChannelPresenter;
import com.zalmelio.fm.mvp.viewmodel.ChannelView;
import com.zalmelio.fm.provider.DataProvider;
import com.yingyongduoduo.ad.ADControl;

import java.util.List;

import javax.inject.Inject;

/**
 * The channels of one category, page by page while the loading footer is reached.
 */
public class ChannelActivity extends BaseActivity<ActivityChannelBinding, ChannelView, ChannelPresenter>
        implements ChannelView {
    // Declaration order is the generated injector's order, which the existing component calls;
    // application and player are part of that shape.
    @Inject
    ChannelPresenter presenter;
    @Inject
    List<BindingAdapterItem> items;
    @Inject
    ChannelAdapter adapter;
    @Inject
    ADControl adControl;
    @Inject
    MyApplication application;
    @Inject
    IMusicPlayer player;
    private String categoryId;
    /**
     * Last page delivered by showChannels; the footer callback asks for this plus one.
     */
    private int page;
    /**
     * Set when a request starts and cleared only by showChannels; while it is set, footer binds
     * request nothing.
     */
    private boolean loading;

    /**
     * Passes the category's id and title as the extras that onCreate reads back.
     */
    public static void start(Context context, ChannelBean category) {
        context.startActivity(new Intent(context, ChannelActivity.class)
                .putExtra("category_id", category.getId())
                .putExtra("category_title", category.getTitle()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getIntent().getStringExtra("category_id");
        initView(getIntent().getStringExtra("category_title"), R.layout.activity_channel);
        viewBlinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setItems(items);
        // The footer can be bound more than once, for example when scrolled away and back; the
        // flag stops each bind from fetching the same page again.
        adapter.setOnLoadMore(() -> {
            if (!loading) {
                load(page + 1);
            }
        });
        viewBlinding.recycler.setAdapter(adapter);
        load(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adControl.showAd(viewBlinding.adLinearLayout, this);
    }

    /**
     * The parameter shadows the field; the field only changes when showChannels reports the page
     * it delivered.
     */
    private void load(int page) {
        loading = true;
        presenter.getChannels(categoryId, page);
    }

    @Override
    public void showChannels(List<PlayingInfo> list, int page) {
        loading = false;
        this.page = page;
        // Page 1, which is also what a status-view retry requests, starts the list over.
        if (page == 1) {
            items.clear();
        } else {
            // A later page can only have been requested by binding the footer, so the last row is
            // that footer and is dropped before the new rows go in.
            items.remove(items.size() - 1);
        }
        items.addAll(list);
        // A page with fewer rows than PAGE_SIZE ends paging, because no footer is added to trigger
        // another load; a full page keeps one more footer.
        if (list.size() >= DataProvider.PAGE_SIZE) {
            items.add(new RecyclerViewFooterLoading());
        }
        adapter.setItems(items);
    }

    @Override
    public ChannelPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void inject() {
        // Builds this screen's component from the app-wide component and a module holding this
        // activity, then fills the @Inject fields.
        DaggerChannelComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .channleMoudle(new ChannleMoudle(this))
                .build().inject(this);
    }

    /**
     * Every status-view tap reloads from page 1, whatever the status.
     */
    @Override
    protected void onStatusClick(int status) {
        load(1);
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
