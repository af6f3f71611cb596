/*
 * Treats the history header as a list item; its view type is item_history_top, which
 * BaseMutiBindingAdapter inflates as that row.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

/*
*历史头部bean  将头部当作一个item 方便展示
* */
public class HistoryTopBean extends BaseObservable implements Serializable, BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.item_history_top;
    }
}
