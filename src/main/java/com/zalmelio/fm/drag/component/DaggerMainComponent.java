/*
 * Assembles the providers that fill a MainActivity's injected members and exposes them through
 * inject. Context and the history store come from MainMoudle; the activity manager, event bus, ad
 * control, player and application instance come from AppComponent calls, each wrapped in a
 * Provider that rejects a null result. initialize builds all providers once, in an order where
 * each one exists before it is passed on, and the final MainActivity injector receives eight of
 * them. A Builder must be given both the module and the AppComponent before build succeeds.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.activity.MainActivity;
import com.zalmelio.fm.activity.MainActivity_MembersInjector;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.MainMoudle;
import com.zalmelio.fm.drag.moudle.MainMoudle_GetContextFactory;
import com.zalmelio.fm.drag.moudle.MainMoudle_GetHistoryFactory;
import com.zalmelio.fm.mvp.presenter.MainPresenter;
import com.zalmelio.fm.mvp.presenter.MainPresenter_Factory;
import com.zalmelio.fm.mvp.presenter.MainPresenter_MembersInjector;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<HistoryDBAPI> getHistoryProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<ADControl> getADControlProvider;

  private Provider<IMusicPlayer> getPlayerProvider;

  private Provider<MyApplication> getApplicationProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the loading dialog factory and the activity injector both capture this
    // provider.
    this.getContextProvider = MainMoudle_GetContextFactory.create(builder.mainMoudle);

    // No-op injector: a LoadingDialog is made from the context alone, with no fields set
    // afterwards.
    this.loadingDialogProvider = LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // Each AppComponent-backed factory copies the component into its own final field and calls the
    // matching component method on every get; a null result becomes a NullPointerException with
    // the message below instead of reaching the activity.
    this.activityManagerProvider = new Factory<ActivityManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ActivityManager get() {
        return Preconditions.checkNotNull(
            appComponent.activityManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getEventBusProvider = new Factory<EventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The inline assignment stores the MainMoudle history provider and hands it to the presenter
    // injector in one step, so every MainPresenter gets its HistoryDBAPI field set.
    this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(getHistoryProvider = MainMoudle_GetHistoryFactory.create(builder.mainMoudle));

    // Depends on the injector assigned just above; swapping the two lines would pass null into the
    // factory.
    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

    this.getADControlProvider = new Factory<ADControl>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ADControl get() {
        return Preconditions.checkNotNull(
            appComponent.getADControl(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getPlayerProvider = new Factory<IMusicPlayer>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public IMusicPlayer get() {
        return Preconditions.checkNotNull(
            appComponent.getPlayer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getApplicationProvider = new Factory<MyApplication>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MyApplication get() {
        return Preconditions.checkNotNull(
            appComponent.getApplication(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Last step: the activity injector needs all eight providers already in their fields, and
    // their order must match the parameters of MainActivity_MembersInjector.create.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(getContextProvider, loadingDialogProvider, activityManagerProvider, getEventBusProvider, mainPresenterProvider, getADControlProvider, getPlayerProvider, getApplicationProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    // Fills the activity's members from the shared providers; the same component can inject more
    // than one activity instance.
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainMoudle mainMoudle;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming whichever input is missing, checking the module
     * first.
     */
    public MainComponent build() {
      if (mainMoudle == null) {
        throw new IllegalStateException(MainMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Rejects null immediately and returns the builder so calls can be chained.
     */
    public Builder mainMoudle(MainMoudle mainMoudle) {
      this.mainMoudle = Preconditions.checkNotNull(mainMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
