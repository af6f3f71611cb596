package com.zalmelio.fm;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.yingyongduoduo.ad.utils.SpUtils;
import com.zalmelio.fm.drag.component.AppComponent;
import com.zalmelio.fm.drag.component.DaggerAppComponent;
import com.zalmelio.fm.drag.moudle.AppModule;
import com.zalmelio.fm.service.MusicNotification;
import com.zalmelio.fm.service.MusicService;

public class MyApplication extends Application {
    public static MyApplication application;
    private static AppComponent appComponent;
    private IMusicPlayer musicPlayerService;
    private MusicNotification mMusicNotification;

    /**
     * The service runs in this process, so the binder is the service's own player object. It
     * connects once the main looper runs after onCreate.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicPlayerService = IMusicPlayer.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicPlayerService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        SpUtils.init(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        mMusicNotification = new MusicNotification(this);
        Intent intent = new Intent(this, MusicService.class);
        try {
            // Started as well as bound, so it keeps running if the binding ends. Android 8+
            // refuses the start while the app is in the background; the binding still creates it.
            startService(intent);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public IMusicPlayer getMusicPlayerService() {
        return musicPlayerService;
    }

    public MusicNotification getmMusicNotification() {
        return mMusicNotification;
    }
}
