/*
 * Provides the me fragment's host activity as the Context, and resolves FuckDialog.UpLoadListener
 * requests to the fragment itself.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.dialog.FuckDialog;
import com.zalmelio.fm.fragment.MeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MeFragmentMoudle {
    private final MeFragment fragment;

    public MeFragmentMoudle(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context getContext() {
        return fragment.getActivity();
    }

    @Provides
    FuckDialog.UpLoadListener getListener() {
        return fragment;
    }
}
