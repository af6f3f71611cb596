/*
 * Loads one channel's programs on the app executor and splits them into two tabs at the program
 * airing now. show runs back on the UI thread. It ignores the result if the activity is gone and
 * toasts if the fetch failed. Otherwise it gives each tab fragment its slice of the list, plus the
 * channel info, as arguments.
 */
package com.zalmelio.fm.activity;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.MainTablayoutAdapter;
import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.base.BaseTitleActivity;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.databinding.ActivityProgramBinding;
import com.zalmelio.fm.fragment.NextFragment;
import com.zalmelio.fm.fragment.NowFragment;
import com.zalmelio.fm.utils.T;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Today's programs of a channel (extra channel_id): those up to the one airing now, which can be
 * played, and those still to come.
 */
public class ProgramActivity extends BaseTitleActivity {
    private ActivityProgramBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContentView("节目单", R.layout.activity_program);
        String channelId = getIntent().getStringExtra("channel_id");
        // fetchChannel runs on the shared executor, and its result returns to the UI thread
        // through runOnUiThread.
        MyApplication.getAppComponent().getExecutor().execute(() -> {
            Pair<ProgramList, ChannelInfo> channel = BasePresenter.fetchChannel(channelId);
            runOnUiThread(() -> show(channel));
        });
    }

    private void show(Pair<ProgramList, ChannelInfo> channel) {
        // The fetch can finish after the activity has been destroyed, and such a late result is
        // dropped.
        if (isDestroyed()) {
            return;
        }
        if (channel == null) {
            T.showShort(this, "获取节目单失败");
            return;
        }
        ChannelInfo info = channel.second;
        List<ProgramBean> list = channel.first.getList();
        // The split is one past the airing program, so that program ends the first tab. With 10
        // programs and index 4 airing, split is 5: indexes 0 to 4 go to 节目回放 and 5 to 9 go to
        // 即将播出.
        int split = ProgramList.getNowPlayingPosition(list) + 1;
        binding.pager.setAdapter(new MainTablayoutAdapter(getSupportFragmentManager(), new String[]{"节目回放", "即将播出"},
                Arrays.asList(page(new NowFragment(), "now_list", list.subList(0, split), info),
                        page(new NextFragment(), "next_list", list.subList(split, list.size()), info))));
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

    /**
     * The key differs per tab, now_list or next_list, while the channel always goes under
     * channel_info.
     */
    private static Fragment page(Fragment fragment, String key, List<ProgramBean> list, ChannelInfo info) {
        Bundle args = new Bundle();
        // A subList is a view that is not guaranteed to be Serializable, so it is copied into an
        // ArrayList before it goes into the Bundle.
        args.putSerializable(key, new ArrayList<>(list));
        args.putSerializable("channel_info", info);
        fragment.setArguments(args);
        return fragment;
    }
}
