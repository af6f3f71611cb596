/*
 * Shows a vertical list of ChannelBean entries in a RecyclerView backed by the injected
 * ProvinceAdapter. Once the view is created, it asks the presenter for categories only while the
 * injected list is null or empty. The presenter answers through refreshData, which appends the
 * results to that same list and hands it to the adapter. onStatusClick retries the same
 * conditional load.
 */
package com.zalmelio.fm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.ProvinceAdapter;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.bean.ChannelBean;
import com.zalmelio.fm.databinding.FragmentNaviBinding;
import com.zalmelio.fm.drag.component.DaggerNaviFragmentComponent;
import com.zalmelio.fm.drag.moudle.NaviFragmentMoudle;
import com.zalmelio.fm.mvp.presenter.NaviFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.NaviFragmentView;

import java.util.List;

import javax.inject.Inject;

/**
 * 导航界面
 */
public class NaviFragment extends BaseFragment<FragmentNaviBinding,NaviFragmentView, NaviFragmentPresenter> implements NaviFragmentView{
    //注入的参数
    @Inject NaviFragmentPresenter presenter;
    @Inject Context context;
    /**
     * After refreshData this is the same list the adapter holds, and it accumulates every batch
     * passed in.
     */
    @Inject List<ChannelBean> list;
    @Inject ProvinceAdapter adapter;

    @Override
    public NaviFragmentPresenter createPresenter() {
        return presenter;
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads fragmentBlinding, so it has to run after loadView has inflated the
        // layout.
        View view = loadView(R.layout.fragment_navi,container,context);
        initView();
        return view;
    }

    private void  initView(){
        fragmentBlinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Declares only that item changes do not resize the RecyclerView itself.
        fragmentBlinding.recycler.setHasFixedSize(true);
        //添加分割线
        fragmentBlinding.recycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        fragmentBlinding.recycler.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here rather than in onCreateView, so the adapter is already attached when
        // results come back.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData(){
        // Skips the request when the list already holds items, so recreating the view neither
        // fetches nor appends a duplicate batch.
        if (list==null||list.size()<=0){
            presenter.requestCategory();
        }
    }

    @Override
    protected void inject() {
       DaggerNaviFragmentComponent.builder()
               .appComponent(MyApplication.getAppComponent())
               .naviFragmentMoudle(new NaviFragmentMoudle(this))
               .build().inject(this);
    }

    @Override
    protected void onStatusClick(int status) {
        initData();
    }

    @Override
    public void refreshData(List<ChannelBean> list) {
        // Appends rather than replaces: starting empty, a batch of 3 leaves 3 items, and a second
        // batch of 3 would leave 6.
        this.list.addAll(list);
        adapter.setItems(this.list);
    }
}
