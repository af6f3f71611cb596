/*
 * Wires the fields of SearchHistoryActivity from two sources: a SearchHistoryMoudle, whose
 * factories supply the context, the history database API, the list data and both adapters, and an
 * AppComponent, whose accessors supply the activity manager, event bus, binding data, application
 * and ADControl. A caller sets both through Builder and then calls build(), which runs initialize
 * once to chain every Provider into one MembersInjector. inject() hands an activity to that
 * injector, which fills its fields from each Provider. Providers are created in dependency order,
 * so each one exists before any provider or injector that takes it.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.activity.SearchHistoryActivity;
import com.zalmelio.fm.activity.SearchHistoryActivity_MembersInjector;
import com.zalmelio.fm.adapter.SearchHistoryAdapter;
import com.zalmelio.fm.adapter.SearchResultAdapter;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.bean.SearchResult;
import com.zalmelio.fm.db.SearchHistoryDBAPI;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.SearchHistoryMoudle;
import com.zalmelio.fm.drag.moudle.SearchHistoryMoudle_GetAdapterFactory;
import com.zalmelio.fm.drag.moudle.SearchHistoryMoudle_GetContextFactory;
import com.zalmelio.fm.drag.moudle.SearchHistoryMoudle_GetDataFactory;
import com.zalmelio.fm.drag.moudle.SearchHistoryMoudle_GetHistoryFactory;
import com.zalmelio.fm.drag.moudle.SearchHistoryMoudle_GetResultAdapterFactory;
import com.zalmelio.fm.drag.moudle.SearchHistoryMoudle_GetSearchDataFactory;
import com.zalmelio.fm.mvp.presenter.SearchHistoryPresenter;
import com.zalmelio.fm.mvp.presenter.SearchHistoryPresenter_Factory;
import com.zalmelio.fm.mvp.presenter.SearchHistoryPresenter_MembersInjector;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchHistoryComponent implements SearchHistoryComponent {
  /**
   * Context from the module, shared by the loading dialog, both adapters and the activity itself.
   */
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<EventBus> getEventBusProvider;

  private MembersInjector<SearchHistoryPresenter> searchHistoryPresenterMembersInjector;

  private Provider<SearchHistoryDBAPI> getHistoryProvider;

  private Provider<SearchHistoryPresenter> searchHistoryPresenterProvider;

  /**
   * Binding data comes from AppComponent and feeds both the history adapter and the activity, so
   * the two may receive the same list if AppComponent returns one instance.
   */
  private Provider<List<BindingAdapterItem>> getBindingDataProvider;

  private Provider<SearchHistoryAdapter> getAdapterProvider;

  private Provider<List<SearchKeyWord>> getSearchDataProvider;

  private Provider<MyApplication> getApplicationProvider;

  private Provider<ADControl> getADControlProvider;

  private Provider<List<SearchResult>> getDataProvider;

  private Provider<SearchResultAdapter> getResultAdapterProvider;

  private MembersInjector<SearchHistoryActivity> searchHistoryActivityMembersInjector;

  /**
   * Private so that only Builder.build() can reach it, after both inputs have passed its null
   * checks.
   */
  private DaggerSearchHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the loading dialog, history adapter and result adapter providers all
    // take it as an argument.
    this.getContextProvider = SearchHistoryMoudle_GetContextFactory.create(builder.searchHistoryMoudle);

    // The no-op injector means LoadingDialog gets no field injection; its only input is the
    // context passed to its constructor.
    this.loadingDialogProvider =
        LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // The anonymous factory captures builder.appComponent once; each get() calls the accessor
    // again and checkNotNull turns a null result into a NullPointerException carrying the message
    // shown.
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

    this.getHistoryProvider = SearchHistoryMoudle_GetHistoryFactory.create(builder.searchHistoryMoudle);

    // The presenter's only injected member is the history database API, and the presenter factory
    // takes this injector so presenters it returns have that member filled.
    this.searchHistoryPresenterMembersInjector = SearchHistoryPresenter_MembersInjector.create(getHistoryProvider);

    this.searchHistoryPresenterProvider =
        SearchHistoryPresenter_Factory.create(searchHistoryPresenterMembersInjector);

    this.getBindingDataProvider =
        new Factory<List<BindingAdapterItem>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public List<BindingAdapterItem> get() {
            return Preconditions.checkNotNull(
                appComponent.getBindingData(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The history adapter needs the module plus the context and binding-data providers, so both
    // must already be assigned at this point.
    this.getAdapterProvider =
        SearchHistoryMoudle_GetAdapterFactory.create(
            builder.searchHistoryMoudle, getContextProvider, this.getBindingDataProvider);

    this.getSearchDataProvider =
        SearchHistoryMoudle_GetSearchDataFactory.create(builder.searchHistoryMoudle);

    this.getApplicationProvider =
        new Factory<MyApplication>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MyApplication get() {
            return Preconditions.checkNotNull(
                appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getADControlProvider =
        new Factory<ADControl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ADControl get() {
            return Preconditions.checkNotNull(
                appComponent.getADControl(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Search results list from the module; the result adapter below is built on it, giving the
    // activity a second adapter alongside the history one.
    this.getDataProvider = SearchHistoryMoudle_GetDataFactory.create(builder.searchHistoryMoudle);

    this.getResultAdapterProvider =
        SearchHistoryMoudle_GetResultAdapterFactory.create(
            builder.searchHistoryMoudle, getContextProvider, getDataProvider);

    // Argument order follows the create signature of SearchHistoryActivity_MembersInjector; the
    // eleven providers map one to one onto the activity's injected members.
    this.searchHistoryActivityMembersInjector =
        SearchHistoryActivity_MembersInjector.create(
            getContextProvider,
            loadingDialogProvider,
            activityManagerProvider,
            getEventBusProvider,
            searchHistoryPresenterProvider,
            getAdapterProvider,
            getSearchDataProvider,
            getBindingDataProvider,
            getApplicationProvider,
            getADControlProvider,
            getResultAdapterProvider);
  }

  @Override
  public void inject(SearchHistoryActivity activity) {
    // Works only on a component returned by build(), since initialize has already assigned every
    // provider by then.
    searchHistoryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once through checkNotNull, so the checks in build() only catch a
   * setter that was never called.
   */
  public static final class Builder {
    private SearchHistoryMoudle searchHistoryMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(app).build() without a module throws
     * IllegalStateException with the canonical name of SearchHistoryMoudle followed by " must be
     * set".
     */
    public SearchHistoryComponent build() {
      if (searchHistoryMoudle == null) {
        throw new IllegalStateException(SearchHistoryMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchHistoryComponent(this);
    }

    public Builder searchHistoryMoudle(SearchHistoryMoudle searchHistoryMoudle) {
      this.searchHistoryMoudle = Preconditions.checkNotNull(searchHistoryMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
