/*
 * Favourites page. On each onResume it asks the presenter for the saved favourites, and the
 * presenter answers through showList, which rebuilds the rows as one header followed by one row
 * per favourite. Deletes confirmed in the item dialog come back through onItemDelete and go on to
 * the presenter.
 */
package com.zalmelio.fm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.CollectFragmentAdapter;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.CollectTopBean;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.databinding.FragmentCollectBinding;
import com.zalmelio.fm.dialog.ItemDeleteDialog;
import com.zalmelio.fm.drag.component.DaggerCollectFragmentComponent;
import com.zalmelio.fm.drag.moudle.CollectMoudle;
import com.zalmelio.fm.mvp.presenter.CollectFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.CollectFragmentView;

import java.util.List;

import javax.inject.Inject;

/**
 * The favourite channels, read again whenever the page comes back.
 */
public class CollectFragment extends BaseFragment<FragmentCollectBinding, CollectFragmentView, CollectFragmentPresenter>
        implements CollectFragmentView, ItemDeleteDialog.OnItemDeleteListener {
    // Declaration order is the generated injector's order, which the existing component calls.
    @Inject
    CollectFragmentPresenter presenter;
    @Inject
    CollectFragmentAdapter adapter;
    @Inject
    List<FavoriteBean> list;
    @Inject
    List<BindingAdapterItem> items;
    @Inject
    ItemDeleteDialog deleteDialog;

    @Override
    public CollectFragmentPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void inject() {
        DaggerCollectFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .collectMoudle(new CollectMoudle(this))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = loadView(R.layout.fragment_collect, container, getActivity());
        fragmentBlinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter was built over a separate fresh list from the unscoped graph. setItems
        // points it at this fragment's items, which is the list showList refills.
        adapter.setDeleteDialog(deleteDialog);
        adapter.setItems(items);
        fragmentBlinding.recycler.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getList();
    }

    @Override
    public void showList(List<FavoriteBean> data) {
        // list holds only favourites, while items also carries the header. For example, three
        // favourites give four rows, with CollectTopBean at index 0.
        list.clear();
        list.addAll(data);
        items.clear();
        items.add(new CollectTopBean());
        items.addAll(list);
        adapter.setItems(items);
        // Emptiness is judged on list, because items always holds the header and so is never
        // empty.
        if (list.isEmpty()) {
            showEmptyPager();
        } else {
            hidePager();
        }
    }

    @Override
    public void onItemDelete(FavoriteBean bean) {
        // Only forwards the bean to the presenter; list and items are left unchanged here.
        presenter.delete(bean);
    }

    @Override
    protected void onStatusClick(int status) {
        // A tap on the status view retries the same load that onResume runs.
        presenter.getList();
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
