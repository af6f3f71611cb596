/*
 * Provides WelcomeActivity as the Context for its component, and adds no other binding.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.activity.WelcomeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WelcomeMoudle {
    private final WelcomeActivity activity;

    public WelcomeMoudle(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context getContext() {
        return activity;
    }
}
