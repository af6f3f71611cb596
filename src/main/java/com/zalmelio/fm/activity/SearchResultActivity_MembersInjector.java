/*
 * Fills the injectable fields of a SearchResultActivity from seven Dagger providers kept since
 * construction. injectMembers first hands the context, loading dialog, activity manager and event
 * bus providers to the base-activity injector, then reads the presenter, adapter and ad-control
 * providers straight into the activity's own fields. The static inject methods each set one field
 * and need no injector instance.
 */
package com.zalmelio.fm.activity;

import android.content.Context;

import com.zalmelio.fm.adapter.SearchResultAdapter;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BaseActivity_MembersInjector;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.SearchResultPresenter;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so the fields of an activity created by the platform rather
 * than by Dagger can be filled after creation.
 */
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  /**
   * Providers are only stored; get is not called until injectMembers runs, so nothing is resolved
   * at construction time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SearchResultPresenter> presenterProvider;

  private final Provider<SearchResultAdapter> adapterProvider;

  private final Provider<ADControl> adControlProvider;

  public SearchResultActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<ActivityManager> activityManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<SearchResultPresenter> presenterProvider,
      Provider<SearchResultAdapter> adapterProvider, Provider<ADControl> adControlProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.adControlProvider = adControlProvider;
  }

  /**
   * Static factory that only forwards its seven arguments, in the same order, to the constructor.
   */
  public static MembersInjector<SearchResultActivity> create(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<ActivityManager> activityManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<SearchResultPresenter> presenterProvider,
      Provider<SearchResultAdapter> adapterProvider, Provider<ADControl> adControlProvider) {
    return new SearchResultActivity_MembersInjector(contextProvider, dialogProvider,
        activityManagerProvider, eventBusProvider, presenterProvider, adapterProvider, adControlProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // A null activity is rejected before any provider is touched, so no dependency is resolved for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, through the base injector, which receives the providers
    // themselves rather than resolved values.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider);
    BaseActivity_MembersInjector.injectDialog(instance, dialogProvider);
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // Each field takes whatever its provider returns at this call, so injecting the same activity
    // twice may give different objects, depending on the provider.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.adControl = adControlProvider.get();
  }

  /**
   * Sets only the presenter; unlike injectMembers there is no null check, so a null instance fails
   * on the field write.
   */
  public static void injectPresenter(SearchResultActivity instance,
      Provider<SearchResultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(SearchResultActivity instance,
      Provider<SearchResultAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectAdControl(SearchResultActivity instance,
      Provider<ADControl> adControlProvider) {
    instance.adControl = adControlProvider.get();
  }
}
