/*
 * Declares the field injection entry point for HistoryFragment.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.fragment.HistoryFragment;

public interface HistoryFragmentComponent {
    void inject(HistoryFragment fragment);
}
