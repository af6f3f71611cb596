/*
 * Holder for BaseBindingAdapter rows; the binding is read back from itemView, so nothing else is
 * stored.
 */
package com.zalmelio.fm.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }
}
