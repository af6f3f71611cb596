/*
 * Provides the classify fragment's host activity as the Context, plus a new SwitchClick on each
 * request.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.bean.SwitchClick;
import com.zalmelio.fm.fragment.ClassifyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassifyFragmentMoudle {
    private final ClassifyFragment fragment;

    public ClassifyFragmentMoudle(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context getContext() {
        return fragment.getActivity();
    }

    @Provides
    SwitchClick getSwitchClickInfo() {
        return new SwitchClick();
    }
}
