/*
 * Treats the search history footer as a list item; its view type is item_search_history_bottom,
 * which BaseMutiBindingAdapter inflates as that row.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

/*
* 搜索历史底部bean  将底部当作一个item 方便展示
* */
public class SearchHistoryBottom extends BaseObservable implements Serializable, BindingAdapterItem {
    @Override
    public int getViewType() {
        return R.layout.item_search_history_bottom;
    }
}
