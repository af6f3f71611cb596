/*
 * Binds a search-history list of mixed rows and passes taps to the listener given at construction.
 * A keyword row reports its item for a click on the row or on its delete button. The bottom row
 * reports a request to clear everything. Rows of any other type get no listener.
 */
package com.zalmelio.fm.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.base.BaseMutiBindingAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.SearchHistoryBottom;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.databinding.ItemSearchHistoryBinding;
import com.zalmelio.fm.databinding.ItemSearchHistoryBottomBinding;

import java.util.List;

/**
 * A title row, the keywords, then a clear-all row. Only keyword rows reach itemClick and itemClear.
 */
public class SearchHistoryAdapter extends BaseMutiBindingAdapter {
    private final SearchHistoryListener listener;

    public SearchHistoryAdapter(Context context, List<BindingAdapterItem> items, SearchHistoryListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected void onBindItem(ViewDataBinding binding, BindingAdapterItem item, int position) {
        if (item instanceof SearchKeyWord) {
            ItemSearchHistoryBinding row = (ItemSearchHistoryBinding) binding;
            row.setHistory((SearchKeyWord) item);
            // Binds at once, so a recycled row never shows the previous keyword.
            row.executePendingBindings();
            row.getRoot().setOnClickListener(v -> listener.itemClick(item));
            row.tvDelete.setOnClickListener(v -> listener.itemClear(item));
        } else if (item instanceof SearchHistoryBottom) {
            ((ItemSearchHistoryBottomBinding) binding).tvClear.setOnClickListener(v -> listener.historyClear());
        }
    }

    public interface SearchHistoryListener {
        void historyClear();

        void itemClear(BindingAdapterItem item);

        void itemClick(BindingAdapterItem item);
    }
}
