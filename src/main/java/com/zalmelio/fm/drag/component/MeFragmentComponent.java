/*
 * Declares the field injection entry point for MeFragment.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.fragment.MeFragment;

public interface MeFragmentComponent {
    void inject(MeFragment fragment);
}
