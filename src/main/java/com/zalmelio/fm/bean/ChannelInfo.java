/*
 * One channel's id, title, description, audience count and covers, with getters only.
 */
package com.zalmelio.fm.bean;

import java.io.Serializable;

public class ChannelInfo implements Serializable {
    private String channel_id;
    private String title;
    private String description;
    private int audience_count;
    private Thumbs thumbs;

    public String getChannel_id() {
        return channel_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getAudience_count() {
        return audience_count;
    }

    public Thumbs getThumbs() {
        return thumbs;
    }

    /**
     * Must be Serializable too, or writing a ChannelInfo whose thumbs is set throws
     * NotSerializableException.
     */
    public static class Thumbs implements Serializable {
        private String small_thumb;
        private String large_thumb;

        public String getSmall_thumb() {
            return small_thumb;
        }

        public String getLarge_thumb() {
            return large_thumb;
        }
    }
}
