/*
 * Immutable pair fixed in the constructor: a tab's title and its url. Neither is checked for null.
 */
package com.zalmelio.fm.bean;

import java.io.Serializable;

/**
 * A tab of the hot-news pager.
 */
public class SpinnerItem implements Serializable {
    private String title;
    private String url;

    public SpinnerItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
