/*
 * Shows one item per row from a single data-binding layout. onCreateViewHolder inflates layoutId
 * through DataBindingUtil, so the binding is tied to the row view. onBindViewHolder gets it back
 * with getBinding, passes it and the item to the subclass's onBindItem, and then flushes it.
 */
package com.zalmelio.fm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of plain beans that all use one layout.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseBindingViewHolder> {
    protected final Context context;
    protected List<T> items;
    private final int layoutId;

    protected BaseBindingAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Replaces the list reference rather than its contents, and then redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must not be null; the caller's own list is kept, so later edits to it show only
        // after a notify call.
        return items.size();
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
        // Applies what onBindItem set right away instead of on the next frame, so a recycled row
        // does not show its old item first.
        binding.executePendingBindings();
    }

    protected abstract void onBindItem(B binding, T item, int position);
}
