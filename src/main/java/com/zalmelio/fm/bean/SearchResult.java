/*
 * One search hit: a channel's id, title, cover and description, read-only and Serializable, so it
 * can go in an Intent extra.
 */
package com.zalmelio.fm.bean;

import java.io.Serializable;

public class SearchResult implements Serializable {
    private String channel_id;
    private String title;
    private String cover;
    private String description;

    public String getChannel_id() {
        return channel_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }
}
