/*
 * Hot channel title row item; its view type is the hot_title layout id, which
 * BaseMutiBindingAdapter inflates for it.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

public class HotChannelTitle extends BaseObservable implements Serializable, BindingAdapterItem {

    @Override
    public int getViewType() {
        return R.layout.hot_title;
    }
}
