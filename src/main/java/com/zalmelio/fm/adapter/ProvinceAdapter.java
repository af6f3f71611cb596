/*
 * Binds category rows and opens ChannelActivity for the tapped category, which passes its id and
 * title as extras.
 */
package com.zalmelio.fm.adapter;

import android.content.Context;

import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.ChannelActivity;
import com.zalmelio.fm.base.BaseBindingAdapter;
import com.zalmelio.fm.bean.ChannelBean;
import com.zalmelio.fm.databinding.ItemProvinceAdapterBinding;

import java.util.List;

/**
 * Category rows; a tap opens the category's channels.
 */
public class ProvinceAdapter extends BaseBindingAdapter<ChannelBean, ItemProvinceAdapterBinding> {
    public ProvinceAdapter(Context context, List<ChannelBean> items) {
        super(context, items, R.layout.item_province_adapter);
    }

    @Override
    protected void onBindItem(ItemProvinceAdapterBinding binding, ChannelBean item, int position) {
        binding.setChannel(item);
        // Only the title view takes the tap, not the whole row.
        binding.title.setOnClickListener(v -> ChannelActivity.start(context, item));
    }
}
