/*
 * Binds search result rows with a cover image and opens the tapped result's channel page with its
 * id and title.
 */
package com.zalmelio.fm.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.ChannelInfoActivity;
import com.zalmelio.fm.base.BaseBindingAdapter;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.databinding.AdapterItemSearchResultBinding;

import java.util.List;

/**
 * Keeps the list it was built with: resetItems replaces its content, setItems appends a page.
 */
public class SearchResultAdapter extends BaseBindingAdapter<SearchResult, AdapterItemSearchResultBinding> {
    public SearchResultAdapter(Context context, List<SearchResult> items) {
        super(context, items, R.layout.adapter_item_search_result);
    }

    /**
     * A new search clears first and then reuses setItems, so adding and redrawing happen in one
     * place.
     */
    public void resetItems(List<SearchResult> list) {
        items.clear();
        setItems(list);
    }

    @Override
    public void setItems(List<SearchResult> list) {
        // Appends instead of replacing, so each call adds one page after the rows already shown;
        // an empty page only redraws.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(AdapterItemSearchResultBinding binding, SearchResult item, int position) {
        binding.setItem(item);
        Glide.with(context).load(item.getCover()).into(binding.ivCover);
        binding.getRoot().setOnClickListener(v -> ChannelInfoActivity.start(context, item.getChannel_id(), item.getTitle()));
    }
}
