/*
 * RecyclerView adapter for mixed rows where each BindingAdapterItem's getViewType returns a layout
 * resource id. That id serves as both the view type and the layout to inflate through data
 * binding. onBindViewHolder gets the binding back from the row's root view and passes it, with the
 * item and position, to the subclass's onBindItem. The list is kept by reference, so setItem adds
 * to the caller's list.
 */
package com.zalmelio.fm.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseMutiBindingAdapter extends RecyclerView.Adapter<BaseBindingViewHolder> {
    protected Context context;
    protected List<BindingAdapterItem> items;

    public BaseMutiBindingAdapter(Context context, List<BindingAdapterItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Leaves items null, so setItems or setItemsNotifyData must supply a list before the
     * RecyclerView asks for the count.
     */
    public BaseMutiBindingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current list and redraws every row rather than notifying only the single
     * insertion.
     */
    public void setItem(BindingAdapterItem item) {
        this.items.add(item);
        notifyDataSetChanged();
    }

    public void setItems(List<BindingAdapterItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemsNotifyData(List<BindingAdapterItem> items) {
        // A null current list counts as size 0, so the first call reports every new row as
        // inserted.
        int oldSize = this.items == null ? 0 : this.items.size();
        this.items = items;
        // Positions both lists hold change; the rest are inserted or removed.
        notifyItemRangeChanged(0, Math.min(oldSize, items.size()));
        // With 3 old and 5 new rows, positions 0–2 change and 2 rows are inserted at 3. With 5 old
        // and 2 new, positions 0–1 change and 3 rows are removed from 2.
        if (items.size() > oldSize) notifyItemRangeInserted(oldSize, items.size() - oldSize);
        if (items.size() < oldSize) notifyItemRangeRemoved(items.size(), oldSize - items.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id, so it must name a data-binding layout; otherwise there is no
        // binding for onBindViewHolder to find later.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), viewType, parent, false);
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int position) {
        // Returns the binding that inflate attached to this root view, so no lookup by id is
        // needed.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
    }

    protected abstract void onBindItem(ViewDataBinding binding, BindingAdapterItem item, int position);
}
