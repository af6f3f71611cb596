/*
 * Builds the hot-news page set for CpuWebActivity: a list of titled URLs read from resources, a
 * memory cache of fragments, and an adapter over both that uses the activity's support fragment
 * manager.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.CpuWebActivity;
import com.zalmelio.fm.adapter.CpuWebAdapter;
import com.zalmelio.fm.bean.SpinnerItem;
import com.zalmelio.fm.cache.IMemoryCache;
import com.zalmelio.fm.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class CpuWebMoudle {
    private final CpuWebActivity activity;

    public CpuWebMoudle(CpuWebActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context getContext() {
        return activity;
    }

    /**
     * The pages from res/values/settings.xml, titles and URLs in the same order.
     */
    @Provides
    List<SpinnerItem> getList() {
        String[] titles = activity.getResources().getStringArray(R.array.cpu_web_titles);
        String[] urls = activity.getResources().getStringArray(R.array.cpu_web_urls);
        List<SpinnerItem> list = new ArrayList<>();
        // The loop runs over titles, so the URL array needs at least as many entries. Title i
        // pairs with URL i; for example, titles {A, B} with URLs {u1, u2} give (A, u1) and (B,
        // u2).
        for (int i = 0; i < titles.length; i++) {
            list.add(new SpinnerItem(titles[i], urls[i]));
        }
        return list;
    }

    @Provides
    IMemoryCache<Fragment> getMemoryCache() {
        return new MemoryCache<>();
    }

    @Provides
    CpuWebAdapter getAdapter(List<SpinnerItem> list, IMemoryCache<Fragment> cache) {
        return new CpuWebAdapter(activity.getSupportFragmentManager(), list, cache);
    }
}
