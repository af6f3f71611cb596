/*
 * Wires the play-history page with a context, a history database helper, an adapter, an empty bean
 * list and a blank bean, each new per request.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.adapter.HistoryFragmentAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.dialog.ItemDeleteDialog;
import com.zalmelio.fm.fragment.HistoryFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryFragmentMoudle {
    private final HistoryFragment fragment;

    public HistoryFragmentMoudle(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context getContext() {
        return fragment.getActivity();
    }

    @Provides
    HistoryDBAPI getHistory() {
        return new HistoryDBAPI(fragment.getActivity());
    }

    @Provides
    HistoryFragmentAdapter getAdapter(Context context, List<BindingAdapterItem> items) {
        return new HistoryFragmentAdapter(context, items);
    }

    @Provides
    List<FavoriteBean> getFav() {
        return new ArrayList<>();
    }

    @Provides
    ItemDeleteDialog.OnItemDeleteListener getListener() {
        return fragment;
    }

    @Provides
    FavoriteBean getBean() {
        return new FavoriteBean();
    }
}
