/*
 * Lists hot channels under a HotChannelTitle row, loading them page by page from
 * MainFragmentPresenter. onViewCreated loads page 1, and the adapter's load-more callback asks for
 * page + 1 unless a request is still out. showChannels is the only place that clears loading and
 * records page. It keeps one rule: a RecyclerViewFooterLoading row sits last only while the last
 * page received was full. A click on the status pager restarts from page 1.
 */
package com.zalmelio.fm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.MainFragmentAdapter;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.HotChannelTitle;
import com.zalmelio.fm.bean.PlayingInfo;
import com.zalmelio.fm.bean.RecyclerViewFooterLoading;
import com.zalmelio.fm.databinding.FragmentMainBinding;
import com.zalmelio.fm.drag.component.DaggerMainFragmentComponent;
import com.zalmelio.fm.drag.moudle.MainFragmentMoudle;
import com.zalmelio.fm.mvp.presenter.MainFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.MainFragmentView;
import com.zalmelio.fm.provider.DataProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * 广播: the hot channels, page by page while the loading footer is reached.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding, MainFragmentView, MainFragmentPresenter>
        implements MainFragmentView {
    // Declaration order is the generated injector's order, which the existing component calls.
    @Inject
    List<BindingAdapterItem> items;
    @Inject
    MainFragmentPresenter presenter;
    @Inject
    MainFragmentAdapter adapter;
    /**
     * The last page shown, 0 until the first answer arrives; load-more requests are built from it.
     */
    private int page;
    /**
     * Set by load() and cleared only in showChannels, so repeated load-more callbacks during one
     * request send no second request.
     */
    private boolean loading;

    @Override
    public MainFragmentPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void inject() {
        DaggerMainFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .mainFragmentMoudle(new MainFragmentMoudle(this))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = loadView(R.layout.fragment_main, container, getActivity());
        fragmentBlinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setItems(items);
        adapter.setOnLoadMore(() -> {
            // The footer row can be bound several times while a page is loading; this check keeps
            // that to a single request.
            if (!loading) {
                load(page + 1);
            }
        });
        fragmentBlinding.recycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load(1);
    }

    private void load(int page) {
        loading = true;
        presenter.getHotChannels(page);
    }

    @Override
    public void showChannels(List<PlayingInfo> list, int page) {
        loading = false;
        this.page = page;
        // Page 1 starts over with just the title row, so a reload after a status click drops all
        // the pages shown before.
        if (page == 1) {
            items.clear();
            items.add(new HotChannelTitle());
        } else {
            // A later page first drops the last row, which is the loading footer added after the
            // previous full page, then appends its channels.
            items.remove(items.size() - 1);
        }
        items.addAll(list);
        // A page of at least PAGE_SIZE entries may have more behind it, so a footer is added to
        // trigger the next load. A shorter page adds none, which ends paging. For example, a full
        // page 1 gives title, channels and footer; a short page 2 then removes the footer and adds
        // no new one.
        if (list.size() >= DataProvider.PAGE_SIZE) {
            items.add(new RecyclerViewFooterLoading());
        }
        adapter.setItems(items);
    }

    @Override
    protected void onStatusClick(int status) {
        load(1);
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
