/*
 * Provides MainActivity as the Context and a new history database helper bound to it on each
 * request.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.activity.MainActivity;
import com.zalmelio.fm.db.HistoryDBAPI;

import dagger.Module;
import dagger.Provides;

@Module
public class MainMoudle {
    private final MainActivity activity;

    public MainMoudle(MainActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context getContext() {
        return activity;
    }

    @Provides
    HistoryDBAPI getHistory() {
        return new HistoryDBAPI(activity);
    }
}
