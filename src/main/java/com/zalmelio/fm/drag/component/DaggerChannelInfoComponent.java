/*
 * Assembles the dependencies of a ChannelInfoActivity from a ChannelInfoMoudle and an
 * AppComponent. The module supplies the context, the favorite and history database objects, the
 * channel info, the program list and the favorite bean. The AppComponent supplies the activity
 * manager, event bus, application, player and ad control through anonymous Factory objects that
 * call it on each get(). ChannelInfoPresenter is created through a members injector fed by the
 * favorite and history providers. inject fills the activity using eleven providers.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.activity.ChannelInfoActivity;
import com.zalmelio.fm.activity.ChannelInfoActivity_MembersInjector;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.db.FavoriteDBAPI;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.ChannelInfoMoudle;
import com.zalmelio.fm.drag.moudle.ChannelInfoMoudle_GetChannelInfoFactory;
import com.zalmelio.fm.drag.moudle.ChannelInfoMoudle_GetContextFactory;
import com.zalmelio.fm.drag.moudle.ChannelInfoMoudle_GetFavoriteBeanFactory;
import com.zalmelio.fm.drag.moudle.ChannelInfoMoudle_GetFavoriteFactory;
import com.zalmelio.fm.drag.moudle.ChannelInfoMoudle_GetHistoryFactory;
import com.zalmelio.fm.drag.moudle.ChannelInfoMoudle_GetProgramFactory;
import com.zalmelio.fm.mvp.presenter.ChannelInfoPresenter;
import com.zalmelio.fm.mvp.presenter.ChannelInfoPresenter_Factory;
import com.zalmelio.fm.mvp.presenter.ChannelInfoPresenter_MembersInjector;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Every provider and injector field is written once in initialize and then only read by inject.
 */
@SuppressWarnings("unchecked")
public final class DaggerChannelInfoComponent implements ChannelInfoComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<ActivityManager> activityManagerProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<FavoriteDBAPI> getFavoriteProvider;

  private Provider<HistoryDBAPI> getHistoryProvider;

  /**
   * This injector has to be built before channelInfoPresenterProvider, because the presenter
   * factory takes it as its only argument.
   */
  private MembersInjector<ChannelInfoPresenter> channelInfoPresenterMembersInjector;

  private Provider<ChannelInfoPresenter> channelInfoPresenterProvider;

  private Provider<ChannelInfo> getChannelInfoProvider;

  private Provider<ProgramList> getProgramProvider;

  private Provider<MyApplication> getApplicationProvider;

  private Provider<IMusicPlayer> getPlayerProvider;

  private Provider<FavoriteBean> getFavoriteBeanProvider;

  private Provider<ADControl> getADControlProvider;

  private MembersInjector<ChannelInfoActivity> channelInfoActivityMembersInjector;

  private DaggerChannelInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * getContextProvider comes first because LoadingDialog_Factory needs it. getFavoriteProvider and
   * getHistoryProvider must be set before channelInfoPresenterMembersInjector, and that injector
   * before channelInfoPresenterProvider. Reordering these would hand null fields to the create
   * calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getContextProvider = ChannelInfoMoudle_GetContextFactory.create(builder.channelInfoMoudle);

    this.loadingDialogProvider = LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // Each AppComponent-backed Factory keeps its own final copy of builder.appComponent. A null
    // result from the component method is turned into a NullPointerException carrying the message.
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

    this.getFavoriteProvider = ChannelInfoMoudle_GetFavoriteFactory.create(builder.channelInfoMoudle);

    this.getHistoryProvider = ChannelInfoMoudle_GetHistoryFactory.create(builder.channelInfoMoudle);

    // The favorite and history providers go to the presenter's members injector rather than to the
    // activity, so those database objects reach ChannelInfoPresenter and not ChannelInfoActivity.
    this.channelInfoPresenterMembersInjector = ChannelInfoPresenter_MembersInjector.create(getFavoriteProvider, getHistoryProvider);

    this.channelInfoPresenterProvider = ChannelInfoPresenter_Factory.create(channelInfoPresenterMembersInjector);

    // The channel info, program list and favorite bean all come from the same module instance
    // given to the Builder.
    this.getChannelInfoProvider = ChannelInfoMoudle_GetChannelInfoFactory.create(builder.channelInfoMoudle);

    this.getProgramProvider = ChannelInfoMoudle_GetProgramFactory.create(builder.channelInfoMoudle);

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

    this.getFavoriteBeanProvider = ChannelInfoMoudle_GetFavoriteBeanFactory.create(builder.channelInfoMoudle);

    this.getADControlProvider = new Factory<ADControl>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ADControl get() {
        return Preconditions.checkNotNull(
            appComponent.getADControl(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The arguments follow the parameter order of ChannelInfoActivity_MembersInjector.create. The
    // activity receives the presenter provider, not the favorite or history providers.
    this.channelInfoActivityMembersInjector = ChannelInfoActivity_MembersInjector.create(getContextProvider, loadingDialogProvider, activityManagerProvider, getEventBusProvider, channelInfoPresenterProvider, getChannelInfoProvider, getProgramProvider, getApplicationProvider, getPlayerProvider, getFavoriteBeanProvider, getADControlProvider);
  }

  /**
   * Reuses the same providers on every call, so several activities can be injected from one
   * component.
   */
  @Override
  public void inject(ChannelInfoActivity activity) {
    channelInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChannelInfoMoudle channelInfoMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class, checking the module first and
     * then the AppComponent, before any provider is built.
     */
    public ChannelInfoComponent build() {
      if (channelInfoMoudle == null) {
        throw new IllegalStateException(ChannelInfoMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChannelInfoComponent(this);
    }

    /**
     * A null argument throws at once from checkNotNull. Calling the method again overwrites the
     * stored module, and it returns this for chaining.
     */
    public Builder channelInfoMoudle(ChannelInfoMoudle channelInfoMoudle) {
      this.channelInfoMoudle = Preconditions.checkNotNull(channelInfoMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
