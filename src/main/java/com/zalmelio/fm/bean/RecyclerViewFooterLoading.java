/*
 * Loading footer row item; its view type is item_recyclerview_footer_loading, so
 * BaseMutiBindingAdapter inflates that layout at the end of the list.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

public class RecyclerViewFooterLoading extends BaseObservable implements Serializable, BindingAdapterItem {
    @Override
    public int getViewType() {
        return R.layout.item_recyclerview_footer_loading;
    }

}
