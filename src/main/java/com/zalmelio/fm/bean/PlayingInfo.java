/*
 * Read-only row for a channel list, rendered with item_playing_info. Besides id, title, cover and
 * audience count it holds the on-air program in NowplayingBean, which is Serializable as well, so
 * the whole row can be serialized.
 */
package com.zalmelio.fm.bean;

import androidx.databinding.BaseObservable;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.io.Serializable;

/**
 * A channel row with the program now on air.
 */
public class PlayingInfo extends BaseObservable implements BindingAdapterItem, Serializable {
    private String channel_id;
    private String title;
    private String cover;
    private int audience_count;
    private NowplayingBean nowplaying;

    public String getChannel_id() {
        return channel_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getAudience_count() {
        return audience_count;
    }

    /**
     * Null unless something sets it, so callers of getTitle() on it need a check.
     */
    public NowplayingBean getNowplaying() {
        return nowplaying;
    }

    @Override
    public int getViewType() {
        return R.layout.item_playing_info;
    }

    public static class NowplayingBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
