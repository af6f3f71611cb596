/*
 * Wires the fields of SearchResultActivity: SearchResultMoudle supplies the context, the search
 * result list and the adapter built on them, while AppComponent supplies the activity manager,
 * event bus and ADControl. build() requires both inputs, then initialize links every Provider into
 * one MembersInjector, and inject() applies it to an activity. Unlike the history component, the
 * presenter here receives no injected fields.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.activity.SearchResultActivity;
import com.zalmelio.fm.activity.SearchResultActivity_MembersInjector;
import com.zalmelio.fm.adapter.SearchResultAdapter;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.SearchResultMoudle;
import com.zalmelio.fm.drag.moudle.SearchResultMoudle_GetAdapterFactory;
import com.zalmelio.fm.drag.moudle.SearchResultMoudle_GetContextFactory;
import com.zalmelio.fm.drag.moudle.SearchResultMoudle_GetDataFactory;
import com.zalmelio.fm.mvp.presenter.SearchResultPresenter;
import com.zalmelio.fm.mvp.presenter.SearchResultPresenter_Factory;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

/**
 * Each provider field is assigned once in initialize and then only read by the activity injector.
 */
@SuppressWarnings("unchecked")
public final class DaggerSearchResultComponent implements SearchResultComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<SearchResultPresenter> searchResultPresenterProvider;

  /**
   * Result list from the module; the adapter provider wraps it, so the activity sees the list only
   * through the adapter.
   */
  private Provider<List<SearchResult>> getDataProvider;

  private Provider<SearchResultAdapter> getAdapterProvider;

  private Provider<ADControl> getADControlProvider;

  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

  /**
   * Reached only through Builder.build(), once both the module and AppComponent are set.
   */
  private DaggerSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the loading dialog and adapter providers take it.
    this.getContextProvider = SearchResultMoudle_GetContextFactory.create(builder.searchResultMoudle);

    this.loadingDialogProvider =
        LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // Captures builder.appComponent at creation; every get() asks AppComponent again and fails
    // with NullPointerException if it returns null.
    this.activityManagerProvider =
        new Factory<ActivityManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ActivityManager get() {
            return Preconditions.checkNotNull(
                appComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getEventBusProvider =
        new Factory<EventBus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op injector means SearchResultPresenter gets nothing from this component beyond what
    // its factory builds.
    this.searchResultPresenterProvider =
        SearchResultPresenter_Factory.create(MembersInjectors.<SearchResultPresenter>noOp());

    this.getDataProvider = SearchResultMoudle_GetDataFactory.create(builder.searchResultMoudle);

    // Needs the module, the context provider and the data provider, which is why the data provider
    // is assigned just above.
    this.getAdapterProvider =
        SearchResultMoudle_GetAdapterFactory.create(
            builder.searchResultMoudle, getContextProvider, getDataProvider);

    this.getADControlProvider =
        new Factory<ADControl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ADControl get() {
            return Preconditions.checkNotNull(
                appComponent.getADControl(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Seven providers in the order of the injector's create signature; this activity takes no
    // application or binding data.
    this.searchResultActivityMembersInjector =
        SearchResultActivity_MembersInjector.create(
            getContextProvider,
            loadingDialogProvider,
            activityManagerProvider,
            getEventBusProvider,
            searchResultPresenterProvider,
            getAdapterProvider,
            getADControlProvider);
  }

  @Override
  public void inject(SearchResultActivity activity) {
    // Fills the activity's fields by calling get() on each provider passed to the injector.
    searchResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchResultMoudle searchResultMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is still null, checking the module
     * before AppComponent.
     */
    public SearchResultComponent build() {
      if (searchResultMoudle == null) {
        throw new IllegalStateException(SearchResultMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchResultComponent(this);
    }

    /**
     * checkNotNull rejects a null module here rather than deferring the failure to build().
     */
    public Builder searchResultMoudle(SearchResultMoudle searchResultMoudle) {
      this.searchResultMoudle = Preconditions.checkNotNull(searchResultMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
