/*
 * Declares the field injection entry point for SearchResultActivity.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.activity.SearchResultActivity;

public interface SearchResultComponent {
    void inject(SearchResultActivity activity);
}
