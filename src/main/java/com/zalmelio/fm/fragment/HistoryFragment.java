/*
 * Shows the play history as a list headed by a HistoryTopBean row, and lets an entry be deleted
 * through ItemDeleteDialog. Dagger fills the fields in inject(), and onCreateView wires the
 * injected adapter and dialog to the recycler. onResume asks the presenter for the list, and its
 * answer arrives in showList. A delete goes from onItemDelete to the presenter, which deletes and
 * reloads, so showList runs again. The injected list and items are the only data state, and
 * showList rebuilds both from scratch.
 */
package com.zalmelio.fm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.HistoryFragmentAdapter;
import com.zalmelio.fm.base.BaseFragment;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.bean.HistoryTopBean;
import com.zalmelio.fm.databinding.FragmentHistoryBinding;
import com.zalmelio.fm.dialog.ItemDeleteDialog;
import com.zalmelio.fm.drag.component.DaggerHistoryFragmentComponent;
import com.zalmelio.fm.drag.moudle.HistoryFragmentMoudle;
import com.zalmelio.fm.mvp.presenter.HistoryFragmentPresenter;
import com.zalmelio.fm.mvp.viewmodel.HistoryFragmentView;

import java.util.List;

import javax.inject.Inject;

/**
 * The channels played, newest first, read again whenever the page comes back.
 */
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryFragmentView, HistoryFragmentPresenter>
        implements HistoryFragmentView, ItemDeleteDialog.OnItemDeleteListener {
    // Declaration order is the generated injector's order, which the existing component calls.
    @Inject
    HistoryFragmentPresenter presenter;
    @Inject
    List<FavoriteBean> list;
    @Inject
    List<BindingAdapterItem> items;
    @Inject
    HistoryFragmentAdapter adapter;
    @Inject
    ItemDeleteDialog deleteDialog;

    @Override
    public HistoryFragmentPresenter createPresenter() {
        // Hands back the injected field, so it stays null until inject() has run.
        return presenter;
    }

    @Override
    protected void inject() {
        DaggerHistoryFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .historyFragmentMoudle(new HistoryFragmentMoudle(this))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = loadView(R.layout.fragment_history, container, getActivity());
        fragmentBlinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The dialog and the item list are set before the adapter is attached, so rows bound at
        // the first layout already have the dialog.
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
        // Every answer replaces the old contents, and items is rebuilt with the header first. With
        // 3 history entries, items holds 4 rows: the header, then the 3 beans.
        list.clear();
        list.addAll(data);
        items.clear();
        items.add(new HistoryTopBean());
        items.addAll(list);
        adapter.setItems(items);
        // Emptiness is judged on list, not on items, because items always holds the header row.
        if (list.isEmpty()) {
            showEmptyPager();
        } else {
            hidePager();
        }
    }

    @Override
    public void onItemDelete(FavoriteBean bean) {
        presenter.delete(bean);
    }

    @Override
    protected void onStatusClick(int status) {
        // Every status click leads to the same full reload, whatever status the pager reports.
        presenter.getList();
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
