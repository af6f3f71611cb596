/*
 * Builds the object graph that fills the injected fields of a ChannelActivity. The Builder takes a
 * ChannleMoudle and an AppComponent, and build() refuses to go on without both. The constructor
 * runs initialize, which chains Provider objects so that later providers reuse earlier ones; for
 * example, the context provider feeds both the LoadingDialog factory and the adapter factory.
 * Values owned by the AppComponent are reached through small anonymous Factory objects that ask it
 * on each get(). inject hands the activity to one members injector built from ten of these
 * providers.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.activity.ChannelActivity;
import com.zalmelio.fm.activity.ChannelActivity_MembersInjector;
import com.zalmelio.fm.adapter.ChannelAdapter;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.ChannleMoudle;
import com.zalmelio.fm.drag.moudle.ChannleMoudle_GetAdapterFactory;
import com.zalmelio.fm.drag.moudle.ChannleMoudle_GetContextFactory;
import com.zalmelio.fm.mvp.presenter.ChannelPresenter;
import com.zalmelio.fm.mvp.presenter.ChannelPresenter_Factory;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

/**
 * Every field is assigned once, inside initialize, and after that it is only read, so a component
 * is fully wired by the time build returns it.
 */
@SuppressWarnings("unchecked")
public final class DaggerChannelComponent implements ChannelComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<ChannelPresenter> channelPresenterProvider;

  private Provider<List<BindingAdapterItem>> getBindingDataProvider;

  private Provider<ChannelAdapter> getAdapterProvider;

  private Provider<ADControl> getADControlProvider;

  private Provider<MyApplication> getApplicationProvider;

  private Provider<IMusicPlayer> getPlayerProvider;

  private MembersInjector<ChannelActivity> channelActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both dependencies for null.
   */
  private DaggerChannelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters because each create call receives provider fields
   * assigned above it. getContextProvider must come before loadingDialogProvider and
   * getAdapterProvider, and getBindingDataProvider must come before getAdapterProvider. Moving a
   * line higher would pass a still-null field into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getContextProvider = ChannleMoudle_GetContextFactory.create(builder.channleMoudle);

    this.loadingDialogProvider = LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // The anonymous Factory copies builder.appComponent into its own final field and asks it again
    // on every get(). If activityManager() returns null, checkNotNull throws a
    // NullPointerException with this message instead of injecting null.
    this.activityManagerProvider = new Factory<ActivityManager>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ActivityManager get() {
        return Preconditions.checkNotNull(
            appComponent.activityManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getEventBusProvider = new Factory<EventBus>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter factory gets a no-op members injector, so this component sets no fields on the
    // ChannelPresenter it creates.
    this.channelPresenterProvider = ChannelPresenter_Factory.create(MembersInjectors.<ChannelPresenter>noOp());

    this.getBindingDataProvider = new Factory<List<BindingAdapterItem>>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public List<BindingAdapterItem> get() {
        return Preconditions.checkNotNull(
            appComponent.getBindingData(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The adapter needs the module, the context provider and the binding-data list that the
    // AppComponent supplies, which is why it is wired after both of those.
    this.getAdapterProvider = ChannleMoudle_GetAdapterFactory.create(builder.channleMoudle, getContextProvider, getBindingDataProvider);

    this.getADControlProvider = new Factory<ADControl>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ADControl get() {
        return Preconditions.checkNotNull(
            appComponent.getADControl(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getApplicationProvider = new Factory<MyApplication>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MyApplication get() {
        return Preconditions.checkNotNull(
            appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getPlayerProvider = new Factory<IMusicPlayer>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public IMusicPlayer get() {
        return Preconditions.checkNotNull(
            appComponent.getPlayer(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The ten providers are passed in the order of the parameters of
    // ChannelActivity_MembersInjector.create; the Context provider here is the same one the dialog
    // and adapter factories use.
    this.channelActivityMembersInjector = ChannelActivity_MembersInjector.create(getContextProvider, loadingDialogProvider, activityManagerProvider, getEventBusProvider, channelPresenterProvider, getBindingDataProvider, getAdapterProvider, getADControlProvider, getApplicationProvider, getPlayerProvider);
  }

  /**
   * This can be called for any number of activities, and the same provider objects serve each
   * call.
   */
  @Override
  public void inject(ChannelActivity activity) {
    channelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChannleMoudle channleMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each missing dependency throws an IllegalStateException naming its class. If
     * channleMoudle(...) was never called, the message reads
     * "com.zalmelio.fm.drag.moudle.ChannleMoudle must be set"; the module is checked before
     * appComponent.
     */
    public ChannelComponent build() {
      if (channleMoudle == null) {
        throw new IllegalStateException(ChannleMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelComponent(this);
    }

    /**
     * checkNotNull rejects null here, at the call, rather than at build. A second call replaces
     * the earlier module, and returning this lets the setters be chained.
     */
    public Builder channleMoudle(ChannleMoudle channleMoudle) {
      this.channleMoudle = Preconditions.checkNotNull(channleMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
