/*
 * Search history header row item; its view type is item_search_history_top, which
 * BaseMutiBindingAdapter inflates for it.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

public class SearchHistoryTop extends BaseObservable implements Serializable, BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.item_search_history_top;
    }
}
