/*
 * Shows a list of ProgramBean items, passed in through the fragment arguments, in a vertical
 * RecyclerView backed by the injected NextFragmentAdapter. onCreate replaces the injected list
 * with the "next_list" argument and reads "channel_info". onCreateView runs after it, attaches the
 * adapter and hands it that list. No presenter request is made; the data comes only from the
 * arguments.
 */
package com.zalmelio.fm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.NextFragmentAdapter;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.databinding.FragmentNextBinding;
import com.zalmelio.fm.drag.component.DaggerNextFragmentComponent;
import com.zalmelio.fm.drag.moudle.NextFragmentMoudle;
import com.zalmelio.fm.mvp.presenter.NextFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.NextFragmentView;

import java.util.List;

import javax.inject.Inject;

public class NextFragment extends BaseFragment<FragmentNextBinding, NextFragmentView, NextFragmentPresenter> implements NextFragmentView {

    @Inject NextFragmentPresenter presenter;
    @Inject Context      context;
    @Inject List<ProgramBean> list;
    @Inject NextFragmentAdapter adapter;
    private ChannelInfo channelInfo;

    @Override
    public NextFragmentPresenter createPresenter() {
        return presenter;
    }
    @Override
    public boolean isUseEvent() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null or this throws a NullPointerException. A missing
        // "next_list" key leaves list null, and that null is then passed to adapter.setItems. The
        // cast is unchecked, so a wrong element type fails only when items are read.
        list = (List<ProgramBean>) getArguments().getSerializable("next_list");
        channelInfo = (ChannelInfo) getArguments().getSerializable("channel_info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = loadView(R.layout.fragment_next, container, context);
        fragmentBlinding.recycler.setHasFixedSize(true);
        fragmentBlinding.recycler.setLayoutManager(new LinearLayoutManager(context));
        fragmentBlinding.recycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        fragmentBlinding.recycler.setAdapter(adapter);
        // This gets the argument list because onCreate has already swapped it in before
        // onCreateView runs.
        adapter.setItems(list);
        return view;
    }

    @Override
    protected void onStatusClick(int status) {

    }

    @Override
    protected void inject() {
        DaggerNextFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .nextFragmentMoudle(new NextFragmentMoudle(this))
                .build()
                .inject(this);
    }
}
