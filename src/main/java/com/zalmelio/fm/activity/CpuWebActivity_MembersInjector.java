/*
 * Copies dependencies from Dagger providers into a CpuWebActivity. The constructor or create
 * stores nine providers. injectMembers fills the four base-class fields through
 * BaseActivity_MembersInjector, then the activity's presenter, page list, fragment cache, adapter
 * and ad control, calling get once per field. Unlike the other activity injectors here, no context
 * field of the activity's own is assigned, so the Context arrives only through the base step. The
 * static inject methods each fill one field from a given provider.
 */
package com.zalmelio.fm.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zalmelio.fm.adapter.CpuWebAdapter;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BaseActivity_MembersInjector;
import com.zalmelio.fm.bean.SpinnerItem;
import com.zalmelio.fm.cache.IMemoryCache;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.CpuWebPresenter;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

/**
 * Keeps only final providers, so one injector can be reused for many activities; every
 * injectMembers call asks the providers again.
 */
public final class CpuWebActivity_MembersInjector implements MembersInjector<CpuWebActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CpuWebPresenter> presenterProvider;

  private final Provider<List<SpinnerItem>> listProvider;

  private final Provider<IMemoryCache<Fragment>> iMemoryCacheProvider;

  private final Provider<CpuWebAdapter> adapterProvider;

  private final Provider<ADControl> adControlProvider;

  /**
   * Arguments are stored as given without null checks; a null provider surfaces as a
   * NullPointerException on the first injectMembers call.
   */
  public CpuWebActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ActivityManager> activityManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<CpuWebPresenter> presenterProvider, Provider<List<SpinnerItem>> listProvider,
      Provider<IMemoryCache<Fragment>> iMemoryCacheProvider,
      Provider<CpuWebAdapter> adapterProvider, Provider<ADControl> adControlProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.listProvider = listProvider;
    this.iMemoryCacheProvider = iMemoryCacheProvider;
    this.adapterProvider = adapterProvider;
    this.adControlProvider = adControlProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<CpuWebActivity> create(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ActivityManager> activityManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<CpuWebPresenter> presenterProvider, Provider<List<SpinnerItem>> listProvider,
      Provider<IMemoryCache<Fragment>> iMemoryCacheProvider,
      Provider<CpuWebAdapter> adapterProvider, Provider<ADControl> adControlProvider) {
    return new CpuWebActivity_MembersInjector(contextProvider, dialogProvider,
        activityManagerProvider, eventBusProvider, presenterProvider, listProvider,
        iMemoryCacheProvider, adapterProvider, adControlProvider);
  }

  @Override
  public void injectMembers(CpuWebActivity instance) {
    // Rejecting null first means no provider is called for a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass's, as Dagger injects supertype members
    // first.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider);
    BaseActivity_MembersInjector.injectDialog(instance, dialogProvider);
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // This must be set because CpuWebActivity.createPresenter returns the field as is.
    instance.presenter = presenterProvider.get();
    instance.list = listProvider.get();
    instance.iMemoryCache = iMemoryCacheProvider.get();
    // CpuWebActivity reads adapter in initViews and in both back handlers, so those fail on a null
    // adapter if injection has not run.
    instance.adapter = adapterProvider.get();
    instance.adControl = adControlProvider.get();
  }

  public static void injectPresenter(CpuWebActivity instance,
      Provider<CpuWebPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectList(CpuWebActivity instance,
      Provider<List<SpinnerItem>> listProvider) {
    instance.list = listProvider.get();
  }

  public static void injectIMemoryCache(CpuWebActivity instance,
      Provider<IMemoryCache<Fragment>> iMemoryCacheProvider) {
    instance.iMemoryCache = iMemoryCacheProvider.get();
  }

  public static void injectAdapter(CpuWebActivity instance,
      Provider<CpuWebAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Each static setter calls get once and writes one field; none checks the instance for null.
   */
  public static void injectAdControl(CpuWebActivity instance,
      Provider<ADControl> adControlProvider) {
    instance.adControl = adControlProvider.get();
  }
}
