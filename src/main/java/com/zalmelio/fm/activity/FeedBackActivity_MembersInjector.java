/*
 * Fills a FeedBackActivity from Dagger providers. injectMembers rejects a null activity, sets the
 * four base-class fields through BaseActivity_MembersInjector, then the activity's own context and
 * presenter. The static injectContext and injectPresenter each set one of those two fields from a
 * given provider.
 */
package com.zalmelio.fm.activity;

import android.content.Context;

import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BaseActivity_MembersInjector;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds only five final providers, so one injector serves any number of activities.
 */
public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedBackPresenter> presenterProvider;

  public FeedBackActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ActivityManager> activityManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FeedBackPresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ActivityManager> activityManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<FeedBackPresenter> presenterProvider) {
    // Same as the constructor, with the arguments in the same order.
    return new FeedBackActivity_MembersInjector(contextProvider, dialogProvider,
        activityManagerProvider, eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Checked before any provider is touched, so a null activity causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectContext(instance, contextProvider);
    BaseActivity_MembersInjector.injectDialog(instance, dialogProvider);
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // contextProvider is asked a second time, for the context field reached through
    // FeedBackActivity; an unscoped provider may return a different object from the base step's.
    instance.context = contextProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Calls get once and writes the result; a null instance throws NullPointerException on the field
   * write.
   */
  public static void injectContext(FeedBackActivity instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPresenter(FeedBackActivity instance,
      Provider<FeedBackPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
