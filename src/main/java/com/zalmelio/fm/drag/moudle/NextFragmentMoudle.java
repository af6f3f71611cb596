/*
 * Provides NextFragment's host activity as the Context, an empty ProgramBean list, and a
 * NextFragmentAdapter.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.adapter.NextFragmentAdapter;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.fragment.NextFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class NextFragmentMoudle {
    private final NextFragment fragment;

    public NextFragmentMoudle(NextFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context getContext() {
        return fragment.getActivity();
    }

    @Provides
    List<ProgramBean> getList() {
        return new ArrayList<>();
    }

    @Provides
    NextFragmentAdapter getAdapter(Context context, List<ProgramBean> list) {
        return new NextFragmentAdapter(context, list);
    }
}
