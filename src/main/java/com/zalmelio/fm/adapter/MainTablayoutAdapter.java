package com.zalmelio.fm.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * A state adapter: a new adapter for the same pager (after a teen mode change) builds its pages
 * afresh instead of finding the old ones by position.
 */
public class MainTablayoutAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;
    private final List<Fragment> fragments;

    public MainTablayoutAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
