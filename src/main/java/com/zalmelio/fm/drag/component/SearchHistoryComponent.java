/*
 * Declares the field injection entry point for SearchHistoryActivity.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.activity.SearchHistoryActivity;

public interface SearchHistoryComponent {
    void inject(SearchHistoryActivity activity);
}
