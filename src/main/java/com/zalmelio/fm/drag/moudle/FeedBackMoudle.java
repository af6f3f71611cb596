/*
 * Provides FeedBackActivity as the Context for its component, and adds no other binding.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.activity.FeedBackActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedBackMoudle {
    private final FeedBackActivity activity;

    public FeedBackMoudle(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context getContext() {
        return activity;
    }
}
