/*
 * Exposes the app-wide objects that AppModule builds to the per-screen components that name this
 * one as a dependency. Those components can draw only on the types returned here, so a new shared
 * type needs a method both here and in AppModule.
 */
package com.zalmelio.fm.drag.component;

import com.yingyongduoduo.ad.ADControl;
import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.drag.moudle.AppModule;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import dagger.Component;
import de.greenrobot.event.EventBus;

/**
 * Unscoped: the screens' components are unscoped too, and AppModule keeps the singletons itself.
 */
@Component(modules = AppModule.class)
public interface AppComponent {

    ActivityManager activityManager();

    EventBus getEventBus();

    List<BindingAdapterItem> getBindingData();

    ADControl getADControl();

    MyApplication getApplication();

    IMusicPlayer getPlayer();

    ThreadPoolExecutor getExecutor();
}
