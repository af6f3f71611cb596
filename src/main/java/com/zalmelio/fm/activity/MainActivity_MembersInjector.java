/*
 * Fills MainActivity's injected fields from providers: first the four base-activity fields through
 * BaseActivity_MembersInjector, then the five fields MainActivity declares itself. injectMembers
 * reads each provider once per call, and the static helpers each set one field on their own.
 */
package com.zalmelio.fm.activity;

import android.content.Context;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BaseActivity_MembersInjector;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.MainPresenter;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider is held per field, so each injectMembers call takes its values from them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<ADControl> adControlProvider;

  private final Provider<IMusicPlayer> mMusicPlayerServiceProvider;

  private final Provider<MyApplication> applicationProvider;

  public MainActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<ActivityManager> activityManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<MainPresenter> presenterProvider,
      Provider<ADControl> adControlProvider,
      Provider<IMusicPlayer> mMusicPlayerServiceProvider,
      Provider<MyApplication> applicationProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.adControlProvider = adControlProvider;
    this.mMusicPlayerServiceProvider = mMusicPlayerServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Factory for the injector; it passes the providers straight to the constructor.
   */
  public static MembersInjector<MainActivity> create(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<ActivityManager> activityManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<MainPresenter> presenterProvider,
      Provider<ADControl> adControlProvider,
      Provider<IMusicPlayer> mMusicPlayerServiceProvider,
      Provider<MyApplication> applicationProvider) {
    return new MainActivity_MembersInjector(
        contextProvider,
        dialogProvider,
        activityManagerProvider,
        eventBusProvider,
        presenterProvider,
        adControlProvider,
        mMusicPlayerServiceProvider,
        applicationProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // contextProvider feeds both the base class's context field and MainActivity's own context
    // field, with a separate get for each.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider);
    BaseActivity_MembersInjector.injectDialog(instance, dialogProvider);
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.context = contextProvider.get();
    instance.presenter = presenterProvider.get();
    instance.adControl = adControlProvider.get();
    instance.mMusicPlayerService = mMusicPlayerServiceProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Each static helper sets a single MainActivity field from its provider without running the full
   * injectMembers.
   */
  public static void injectContext(MainActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPresenter(MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdControl(MainActivity instance, Provider<ADControl> adControlProvider) {
    instance.adControl = adControlProvider.get();
  }

  public static void injectMMusicPlayerService(MainActivity instance,
      Provider<IMusicPlayer> mMusicPlayerServiceProvider) {
    instance.mMusicPlayerService = mMusicPlayerServiceProvider.get();
  }

  public static void injectApplication(MainActivity instance,
      Provider<MyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
