/*
 * Two-tab page that pairs a favourites list with a play history list, switched by a tab layout
 * bound to the pager.
 */
package com.zalmelio.fm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.MainTablayoutAdapter;
import com.zalmelio.fm.databinding.FragmentCollectRecordBinding;

import java.util.Arrays;

/**
 * 收藏: favourites and play history, one page each.
 */
public class CollectRecordFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCollectRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collect_record, container, false);
        // Titles and fragments match by position, so 收藏 labels CollectFragment and 历史 labels
        // HistoryFragment. The child fragment manager keeps both pages nested under this fragment.
        binding.pager.setAdapter(new MainTablayoutAdapter(getChildFragmentManager(), new String[]{"收藏", "历史"},
                Arrays.asList(new CollectFragment(), new HistoryFragment())));
        binding.tabLayout.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }
}
