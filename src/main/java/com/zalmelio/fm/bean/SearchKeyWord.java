/*
 * A search term shown as a row with item_search_history; its key is fixed in the constructor.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

public class SearchKeyWord extends BaseObservable implements BindingAdapterItem, Serializable {
    private String key;

    public SearchKeyWord(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public int getViewType() {
        return R.layout.item_search_history;
    }
}
