/*
 * Fills a WelcomeActivity's injectable fields from six Dagger providers stored at construction.
 * injectMembers passes the context, loading dialog, activity manager and event bus providers to
 * the base-activity injector, then sets adControl and presenter from their own providers. The
 * static inject methods each set one field alone.
 */
package com.zalmelio.fm.activity;

import android.content.Context;

import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BaseActivity_MembersInjector;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.WelcomePresenter;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so an activity created by the platform can have its fields
 * filled after creation.
 */
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ADControl> adControlProvider;

  private final Provider<WelcomePresenter> presenterProvider;

  /**
   * Here adControl comes before presenter, the same order create uses, so callers must pass them
   * that way.
   */
  public WelcomeActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<ActivityManager> activityManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ADControl> adControlProvider,
      Provider<WelcomePresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.adControlProvider = adControlProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<ActivityManager> activityManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<ADControl> adControlProvider,
      Provider<WelcomePresenter> presenterProvider) {
    return new WelcomeActivity_MembersInjector(contextProvider, dialogProvider,
        activityManagerProvider, eventBusProvider, adControlProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, with the base injector receiving the providers rather
    // than resolved values.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider);
    BaseActivity_MembersInjector.injectDialog(instance, dialogProvider);
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // Each field takes whatever its provider returns at this call, so a second injection may give
    // different objects.
    instance.adControl = adControlProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only adControl and has no null check, so a null instance fails on the field write.
   */
  public static void injectAdControl(WelcomeActivity instance,
      Provider<ADControl> adControlProvider) {
    instance.adControl = adControlProvider.get();
  }

  /**
   * Sets only the presenter, again with no null check.
   */
  public static void injectPresenter(WelcomeActivity instance,
      Provider<WelcomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
