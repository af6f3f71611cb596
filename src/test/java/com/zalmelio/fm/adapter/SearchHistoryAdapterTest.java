/*
 * Checks how SearchHistoryAdapter routes clicks. The keyword row's tap reaches itemClick, its
 * delete button reaches itemClear, and the bottom row reaches historyClear, while the header row
 * reaches nothing. Rows are created and bound by hand through createViewHolder and bindViewHolder,
 * without a RecyclerView. The listener logs each call so that both the calls and their order are
 * asserted.
 */
package com.zalmelio.fm.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseBindingViewHolder;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.SearchHistoryBottom;
import com.zalmelio.fm.bean.SearchHistoryTop;
import com.zalmelio.fm.bean.SearchKeyWord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryAdapterTest {

    @Test
    public void onlyKeywordRowsReachItemClickAndItemClear() {
        List<String> calls = new ArrayList<>();
        SearchKeyWord word = new SearchKeyWord("东湖");
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(MyApplication.application,
                new ArrayList<>(List.of(new SearchHistoryTop(), word, new SearchHistoryBottom())),
                new SearchHistoryAdapter.SearchHistoryListener() {
                    @Override
                    public void historyClear() {
                        calls.add("clear all");
                    }

                    @Override
                    public void itemClear(BindingAdapterItem item) {
                        // The cast would throw if a header or bottom row item reached this
                        // callback, so the test would fail there too.
                        calls.add("delete " + ((SearchKeyWord) item).getKey());
                    }

                    @Override
                    public void itemClick(BindingAdapterItem item) {
                        calls.add("tap " + ((SearchKeyWord) item).getKey());
                    }
                });
        // The parent only serves to inflate the rows into.
        FrameLayout parent = new FrameLayout(MyApplication.application);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The view type of each position picks that row's own layout.
            BaseBindingViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        // A tap on the header row is expected to add nothing to the log.
        rows.get(0).performClick();
        rows.get(1).performClick();
        rows.get(1).findViewById(R.id.tv_delete).performClick();
        rows.get(2).performClick();
        // The log must hold exactly these three entries, in click order.
        assertEquals(List.of("tap 东湖", "delete 东湖", "clear all"), calls);
    }
}
