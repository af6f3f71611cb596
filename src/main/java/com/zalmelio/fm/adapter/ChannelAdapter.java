/*
 * Names a separate type for the category channel list; everything else comes from
 * MainFragmentAdapter.
 */
package com.zalmelio.fm.adapter;

import android.content.Context;

import com.zalmelio.fm.base.BindingAdapterItem;

import java.util.List;

public class ChannelAdapter extends MainFragmentAdapter {
    public ChannelAdapter(Context context, List<BindingAdapterItem> items) {
        super(context, items);
    }
}
