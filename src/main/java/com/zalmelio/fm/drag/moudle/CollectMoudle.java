/*
 * Wires the favourites page with a context, a favourites database helper, an adapter, an empty
 * bean list and a blank bean, each new per request. Requests for the delete listener resolve to
 * the fragment itself.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.adapter.CollectFragmentAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.db.FavoriteDBAPI;
import com.zalmelio.fm.dialog.ItemDeleteDialog;
import com.zalmelio.fm.fragment.CollectFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectMoudle {
    private final CollectFragment fragment;

    public CollectMoudle(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context getContext() {
        return fragment.getActivity();
    }

    @Provides
    FavoriteDBAPI getFavorite() {
        return new FavoriteDBAPI(fragment.getActivity());
    }

    @Provides
    CollectFragmentAdapter getAdapter(Context context, List<BindingAdapterItem> items) {
        return new CollectFragmentAdapter(context, items);
    }

    @Provides
    List<FavoriteBean> getList() {
        return new ArrayList<>();
    }

    @Provides
    ItemDeleteDialog.OnItemDeleteListener getListener() {
        // Delete confirmations from dialogs built with this listener reach
        // CollectFragment.onItemDelete.
        return fragment;
    }

    @Provides
    FavoriteBean getBean() {
        return new FavoriteBean();
    }
}
