/*
 * Injects FeedBackActivity from FeedBackMoudle's context plus the shared objects that AppComponent
 * exposes.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.activity.FeedBackActivity;
import com.zalmelio.fm.drag.moudle.FeedBackMoudle;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FeedBackMoudle.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
