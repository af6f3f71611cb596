/*
 * Copies dependencies from Dagger providers into the fields of a ChannelInfoActivity. The
 * constructor or the static create factory stores one provider per dependency. injectMembers then
 * fills the four fields handled by BaseActivity_MembersInjector, then the activity's own eight
 * fields, calling get once for each field it fills. The static inject methods each set one field
 * from a given provider, so a single field can be filled without building an injector.
 */
package com.zalmelio.fm.activity;

import android.content.Context;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.base.ActivityManager;
import com.zalmelio.fm.base.BaseActivity_MembersInjector;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.ChannelInfoPresenter;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds no state beyond the eleven final providers, so one injector can fill any number of
 * activities, and every call asks the providers afresh.
 */
public final class ChannelInfoActivity_MembersInjector
    implements MembersInjector<ChannelInfoActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ChannelInfoPresenter> presenterProvider;

  private final Provider<ChannelInfo> channelInfoProvider;

  private final Provider<ProgramList> programListProvider;

  private final Provider<MyApplication> applicationProvider;

  private final Provider<IMusicPlayer> playerProvider;

  private final Provider<FavoriteBean> favoriteBeanProvider;

  private final Provider<ADControl> adControlProvider;

  /**
   * Each argument is stored unchanged with no null check, so a null provider only fails later,
   * when injectMembers calls get on it.
   */
  public ChannelInfoActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<ActivityManager> activityManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ChannelInfoPresenter> presenterProvider, Provider<ChannelInfo> channelInfoProvider,
      Provider<ProgramList> programListProvider, Provider<MyApplication> applicationProvider,
      Provider<IMusicPlayer> playerProvider, Provider<FavoriteBean> favoriteBeanProvider,
      Provider<ADControl> adControlProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.channelInfoProvider = channelInfoProvider;
    this.programListProvider = programListProvider;
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.favoriteBeanProvider = favoriteBeanProvider;
    this.adControlProvider = adControlProvider;
  }

  /**
   * Same as calling the constructor; the arguments pass through in the same order, so both
   * parameter lists must stay in step.
   */
  public static MembersInjector<ChannelInfoActivity> create(
      Provider<Context> contextProvider, Provider<LoadingDialog> dialogProvider,
      Provider<ActivityManager> activityManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<ChannelInfoPresenter> presenterProvider, Provider<ChannelInfo> channelInfoProvider,
      Provider<ProgramList> programListProvider, Provider<MyApplication> applicationProvider,
      Provider<IMusicPlayer> playerProvider, Provider<FavoriteBean> favoriteBeanProvider,
      Provider<ADControl> adControlProvider) {
    return new ChannelInfoActivity_MembersInjector(contextProvider, dialogProvider,
        activityManagerProvider, eventBusProvider, presenterProvider, channelInfoProvider,
        programListProvider, applicationProvider, playerProvider, favoriteBeanProvider,
        adControlProvider);
  }

  @Override
  public void injectMembers(ChannelInfoActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go in first, following Dagger's rule of injecting supertype members before
    // subtype members.
    BaseActivity_MembersInjector.injectContext(instance, contextProvider);
    BaseActivity_MembersInjector.injectDialog(instance, dialogProvider);
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider);
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // contextProvider is asked a second time, here for the context field reached through
    // ChannelInfoActivity; with an unscoped provider this can be a different object from the one
    // the base step received.
    instance.context = contextProvider.get();
    instance.presenter = presenterProvider.get();
    instance.channelInfo = channelInfoProvider.get();
    instance.programList = programListProvider.get();
    instance.application = applicationProvider.get();
    instance.player = playerProvider.get();
    instance.favoriteBean = favoriteBeanProvider.get();
    instance.adControl = adControlProvider.get();
  }

  /**
   * Sets only the context field, calling get once; like the other static setters it does no null
   * check, so a null instance throws NullPointerException on the write.
   */
  public static void injectContext(ChannelInfoActivity instance,
      Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPresenter(ChannelInfoActivity instance,
      Provider<ChannelInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectChannelInfo(ChannelInfoActivity instance,
      Provider<ChannelInfo> channelInfoProvider) {
    instance.channelInfo = channelInfoProvider.get();
  }

  public static void injectProgramList(ChannelInfoActivity instance,
      Provider<ProgramList> programListProvider) {
    instance.programList = programListProvider.get();
  }

  public static void injectApplication(ChannelInfoActivity instance,
      Provider<MyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectPlayer(ChannelInfoActivity instance,
      Provider<IMusicPlayer> playerProvider) {
    instance.player = playerProvider.get();
  }

  public static void injectFavoriteBean(ChannelInfoActivity instance,
      Provider<FavoriteBean> favoriteBeanProvider) {
    instance.favoriteBean = favoriteBeanProvider.get();
  }

  /**
   * The static setters touch one field each, so they can be called in any order.
   */
  public static void injectAdControl(ChannelInfoActivity instance,
      Provider<ADControl> adControlProvider) {
    instance.adControl = adControlProvider.get();
  }
}
