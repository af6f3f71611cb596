/*
 * Declares the field injection entry point for ClassifyFragment.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.fragment.ClassifyFragment;

public interface ClassifyFragmentComponent {
    void inject(ClassifyFragment fragment);
}
