/*
 * Provides the main fragment's host activity as the Context and a MainFragmentAdapter built over
 * it.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.adapter.MainFragmentAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.fragment.MainFragment;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class MainFragmentMoudle {
    private final MainFragment fragment;

    public MainFragmentMoudle(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context getContext() {
        return fragment.getActivity();
    }

    @Provides
    MainFragmentAdapter getAdapter(Context context, List<BindingAdapterItem> items) {
        return new MainFragmentAdapter(context, items);
    }
}
