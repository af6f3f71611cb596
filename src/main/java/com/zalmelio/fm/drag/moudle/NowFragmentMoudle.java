/*
 * Provides NowFragment's host activity as the Context, an empty ProgramBean list, a blank
 * PlayBean, and a NowFragmentAdapter.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.adapter.NowFragmentAdapter;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.fragment.NowFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class NowFragmentMoudle {
    private final NowFragment fragment;

    public NowFragmentMoudle(NowFragment fragment) {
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
    PlayBean getPlayBean() {
        return new PlayBean();
    }

    @Provides
    NowFragmentAdapter getAdapter(Context context, List<ProgramBean> list) {
        return new NowFragmentAdapter(context, list);
    }
}
