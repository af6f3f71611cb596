/*
 * Declares the field injection entry point for CollectFragment.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.fragment.CollectFragment;

public interface CollectFragmentComponent {
    void inject(CollectFragment fragment);
}
