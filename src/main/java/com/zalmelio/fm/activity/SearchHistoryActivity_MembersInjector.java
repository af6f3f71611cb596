/*
 * Dependency injector for SearchHistoryActivity. It keeps one Provider per injected field, and
 * injectMembers pulls a value from each and writes it straight into the activity's fields. The
 * four BaseActivity fields are set first through BaseActivity_MembersInjector, then the seven
 * fields declared on SearchHistoryActivity. The providers are only stored at construction, so no
 * value is obtained until injectMembers or one of the static single-field helpers runs.
 */
package com.zalmelio.fm.activity;

import android.content.Context;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.adapter.SearchHistoryAdapter;
import com.zalmelio.fm.adapter.SearchResultAdapter;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BaseActivity_MembersInjector;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.SearchHistoryPresenter;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

/**
 * Must be in the activity's package because it assigns fields that have no access modifier.
 */
public final class SearchHistoryActivity_MembersInjector implements MembersInjector<SearchHistoryActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SearchHistoryPresenter> presenterProvider;

  private final Provider<SearchHistoryAdapter> adapterProvider;

  private final Provider<List<SearchKeyWord>> listProvider;

  private final Provider<List<BindingAdapterItem>> itemsProvider;

  private final Provider<MyApplication> applicationProvider;

  private final Provider<ADControl> adControlProvider;

  private final Provider<SearchResultAdapter> resultAdapterProvider;

  /**
   * Only stores references; get() is not called on any provider here.
   */
  public SearchHistoryActivity_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SearchHistoryPresenter> presenterProvider,
      Provider<SearchHistoryAdapter> adapterProvider,
      Provider<List<SearchKeyWord>> listProvider,
      Provider<List<BindingAdapterItem>> itemsProvider,
      Provider<MyApplication> applicationProvider,
      Provider<ADControl> adControlProvider,
      Provider<SearchResultAdapter> resultAdapterProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
    this.itemsProvider = itemsProvider;
    this.applicationProvider = applicationProvider;
    this.adControlProvider = adControlProvider;
    this.resultAdapterProvider = resultAdapterProvider;
  }

  /**
   * Static factory taking the same eleven providers, in the same order, as the constructor.
   */
  public static MembersInjector<SearchHistoryActivity> create(
      Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SearchHistoryPresenter> presenterProvider,
      Provider<SearchHistoryAdapter> adapterProvider,
      Provider<List<SearchKeyWord>> listProvider,
      Provider<List<BindingAdapterItem>> itemsProvider,
      Provider<MyApplication> applicationProvider,
      Provider<ADControl> adControlProvider,
      Provider<SearchResultAdapter> resultAdapterProvider) {
    return new SearchHistoryActivity_MembersInjector(
        contextProvider,
        dialogProvider,
        activityManagerProvider,
        eventBusProvider,
        presenterProvider,
        adapterProvider,
        listProvider,
        itemsProvider,
        applicationProvider,
        adControlProvider,
        resultAdapterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryActivity instance) {
    // A null target fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, so they are in place before any subclass field is assigned.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider);
    BaseActivity_MembersInjector.injectDialog(instance, dialogProvider);
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // Each get() runs once per injectMembers call; whether it returns a new or a shared instance
    // is up to the provider.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    // list and items come from separate providers. The activity later clears and refills items in
    // place, so the object handed out here gets changed.
    instance.list = listProvider.get();
    instance.items = itemsProvider.get();
    instance.application = applicationProvider.get();
    instance.adControl = adControlProvider.get();
    instance.resultAdapter = resultAdapterProvider.get();
  }

  /**
   * Each static helper sets one field from a single get() call. There is no null check on
   * instance, so a null target throws when the field is assigned.
   */
  public static void injectPresenter(
      SearchHistoryActivity instance, Provider<SearchHistoryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      SearchHistoryActivity instance, Provider<SearchHistoryAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectList(
      SearchHistoryActivity instance, Provider<List<SearchKeyWord>> listProvider) {
    instance.list = listProvider.get();
  }

  public static void injectItems(
      SearchHistoryActivity instance, Provider<List<BindingAdapterItem>> itemsProvider) {
    instance.items = itemsProvider.get();
  }

  public static void injectApplication(
      SearchHistoryActivity instance, Provider<MyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectAdControl(
      SearchHistoryActivity instance, Provider<ADControl> adControlProvider) {
    instance.adControl = adControlProvider.get();
  }

  public static void injectResultAdapter(
      SearchHistoryActivity instance, Provider<SearchResultAdapter> resultAdapterProvider) {
    instance.resultAdapter = resultAdapterProvider.get();
  }
}
