/*
 * Provides ChannelActivity as the Context and a ChannelAdapter built over it.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.activity.ChannelActivity;
import com.zalmelio.fm.adapter.ChannelAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannleMoudle {
    private final ChannelActivity activity;

    public ChannleMoudle(ChannelActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context getContext() {
        return activity;
    }

    @Provides
    ChannelAdapter getAdapter(Context context, List<BindingAdapterItem> items) {
        return new ChannelAdapter(context, items);
    }
}
