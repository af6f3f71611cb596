/*
 * Declares the field injection entry point for MainFragment.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.fragment.MainFragment;

public interface MainFragmentComponent {
    void inject(MainFragment fragment);
}
