/*
 * Mutable record of one saved channel. As a BindingAdapterItem it renders with
 * item_collect_adapter. It extends BaseObservable, but its setters never call
 * notifyPropertyChanged, so a bound row shows a change only when it is bound again.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

/**
 * A saved channel, used for favourites and for play history.
 */
public class FavoriteBean extends BaseObservable implements BindingAdapterItem, Serializable {
    private String channel_id;
    private String title;
    /**
     * Cover URL.
     */
    private String url;
    /**
     * When it was saved, in ms.
     */
    private long time;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int getViewType() {
        // So every favourite and history row shares item_collect_adapter.
        return R.layout.item_collect_adapter;
    }
}
