package com.zalmelio.fm.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalmelio.fm.bean.SpinnerItem;
import com.zalmelio.fm.cache.IMemoryCache;
import com.zalmelio.fm.fragment.CpuwebFrag;

import java.util.List;

/**
 * One web page per item; the pages in use are kept by position so the screen can reach them.
 */
public class CpuWebAdapter extends FragmentPagerAdapter {
    private final List<SpinnerItem> list;
    private final IMemoryCache<Fragment> cache;

    public CpuWebAdapter(FragmentManager fm, List<SpinnerItem> list, IMemoryCache<Fragment> cache) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
        this.cache = cache;
    }

    /**
     * Null until the page has been created.
     */
    public Fragment getFragment(int position) {
        return cache.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return CpuwebFrag.newInstance(list.get(position).getUrl());
    }

    // Also sees pages the fragment manager restored, which getItem never creates.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        cache.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}
