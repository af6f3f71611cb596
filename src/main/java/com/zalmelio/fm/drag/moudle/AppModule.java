/*
 * Supplies the objects shared across screens and hands them out through AppComponent. The
 * component is unscoped, so every @Provides method runs on each request. Methods that return a
 * field give back the same object each time, while the list and ADControl methods build a new one
 * per request.
 */
package com.zalmelio.fm.drag.moudle;

import com.yingyongduoduo.ad.ADControl;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BindingAdapterItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;

@Module
public class AppModule {
    private final MyApplication application;
    private final ActivityManager activityManager = new ActivityManager();
    /**
     * Two core threads, two at most, and an unbounded queue, so extra tasks wait instead of adding
     * threads. For example, five tasks submitted at once run two at a time while three wait. With
     * core equal to maximum, the zero keep-alive never applies.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>());

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    ActivityManager activityManager() {
        return activityManager;
    }

    @Provides
    EventBus getEventBus() {
        return EventBus.getDefault();
    }

    /**
     * A new list each time: screens clear and refill theirs.
     */
    @Provides
    List<BindingAdapterItem> getBindingData() {
        return new ArrayList<>();
    }

    @Provides
    ADControl getADControl() {
        // A new instance on each request; injected screens never share one.
        return new ADControl();
    }

    @Provides
    MyApplication getApplication() {
        return application;
    }

    /**
     * Non-null once MusicService has connected: bound in MyApplication.onCreate, it connects as
     * soon as the main looper runs, while the launcher screen shows.
     */
    @Provides
    IMusicPlayer getPlayer() {
        // Read on every request, so an injected field holds the value from injection time. A later
        // connection does not update it.
        return application.getMusicPlayerService();
    }

    @Provides
    ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
