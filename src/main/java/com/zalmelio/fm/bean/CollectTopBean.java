/*
 * List item for the collect page header; its view type is item_collect_top, which
 * BaseMutiBindingAdapter inflates for it.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

/*收藏页头部*/
public class CollectTopBean extends BaseObservable implements Serializable, BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.item_collect_top;
    }
}
