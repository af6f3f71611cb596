/*
 * Read-only id and title; because it is Serializable it can be put in an Intent extra.
 */
package com.zalmelio.fm.bean;

import java.io.Serializable;

/**
 * A category of channels.
 */
public class ChannelBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
