/*
 * Wires the fields of WelcomeActivity and of the WelcomePresenter it receives: WelcomeMoudle
 * contributes only the context, and AppComponent supplies the activity manager, event bus,
 * ADControl, thread pool executor and application. initialize builds the presenter's injector
 * first, then the presenter factory on it, then the activity injector on that factory, so the
 * presenter arrives with its executor, context, application and ADControl set. Builder must be
 * given both inputs before build(), and inject() then fills a WelcomeActivity.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.activity.WelcomeActivity;
import com.zalmelio.fm.activity.WelcomeActivity_MembersInjector;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.WelcomeMoudle;
import com.zalmelio.fm.drag.moudle.WelcomeMoudle_GetContextFactory;
import com.zalmelio.fm.mvp.presenter.WelcomePresenter;
import com.zalmelio.fm.mvp.presenter.WelcomePresenter_Factory;
import com.zalmelio.fm.mvp.presenter.WelcomePresenter_MembersInjector;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWelcomeComponent implements WelcomeComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<ADControl> getADControlProvider;

  /**
   * Executor from AppComponent; only the presenter injector uses it, the activity never receives
   * it directly.
   */
  private Provider<ThreadPoolExecutor> getExecutorProvider;

  private Provider<MyApplication> getApplicationProvider;

  private MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  /**
   * Depends on the presenter members injector, so it is assigned after it in initialize.
   */
  private Provider<WelcomePresenter> welcomePresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  /**
   * Private so that construction always passes through the checks in Builder.build().
   */
  private DaggerWelcomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module's only contribution; it feeds the loading dialog, the presenter and the activity.
    this.getContextProvider = WelcomeMoudle_GetContextFactory.create(builder.welcomeMoudle);

    this.loadingDialogProvider =
        LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // Captures builder.appComponent once; each get() calls activityManager() again and a null
    // result raises NullPointerException.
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

    this.getADControlProvider =
        new Factory<ADControl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ADControl get() {
            return Preconditions.checkNotNull(
                appComponent.getADControl(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Like the other AppComponent factories, this one asks for the executor on every get() rather
    // than storing it.
    this.getExecutorProvider =
        new Factory<ThreadPoolExecutor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ThreadPoolExecutor get() {
            return Preconditions.checkNotNull(
                appComponent.getExecutor(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getApplicationProvider =
        new Factory<MyApplication>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MyApplication get() {
            return Preconditions.checkNotNull(
                appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Context and ADControl providers are shared here with the activity injector, so presenter and
    // activity draw from the same sources.
    this.welcomePresenterMembersInjector =
        WelcomePresenter_MembersInjector.create(
            getExecutorProvider, getContextProvider, getApplicationProvider, getADControlProvider);

    // The factory takes the injector so that presenters it hands out already have their four
    // members filled.
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(welcomePresenterMembersInjector);

    // Six providers in the order of the injector's create signature, ending with the presenter
    // provider built just above.
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(
            getContextProvider,
            loadingDialogProvider,
            activityManagerProvider,
            getEventBusProvider,
            getADControlProvider,
            welcomePresenterProvider);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    // Valid only on a built component, since the injector is assigned during construction.
    welcomeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WelcomeMoudle welcomeMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so when both are missing the message names
     * WelcomeMoudle.
     */
    public WelcomeComponent build() {
      if (welcomeMoudle == null) {
        throw new IllegalStateException(WelcomeMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    public Builder welcomeMoudle(WelcomeMoudle welcomeMoudle) {
      this.welcomeMoudle = Preconditions.checkNotNull(welcomeMoudle);
      return this;
    }

    /**
     * Rejects null immediately; calling it again replaces the earlier AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
