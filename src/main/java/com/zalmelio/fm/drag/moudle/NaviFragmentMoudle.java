/*
 * Provides the navigation fragment's host activity as the Context, an empty ChannelBean list, and
 * a ProvinceAdapter over such a list.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.adapter.ProvinceAdapter;
import com.zalmelio.fm.bean.ChannelBean;
import com.zalmelio.fm.fragment.NaviFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class NaviFragmentMoudle {
    private final NaviFragment fragment;

    public NaviFragmentMoudle(NaviFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context getContext() {
        return fragment.getActivity();
    }

    @Provides
    List<ChannelBean> getList() {
        return new ArrayList<>();
    }

    @Provides
    ProvinceAdapter getAdapter(Context context, List<ChannelBean> list) {
        return new ProvinceAdapter(context, list);
    }
}
