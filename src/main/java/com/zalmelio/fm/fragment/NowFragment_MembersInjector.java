/*
 * Fills a NowFragment's injected fields from nine Dagger providers. The constructor and create
 * only keep the providers, in one fixed parameter order that callers must match. injectMembers
 * rejects a null target and lets BaseFragment_MembersInjector set the inherited context, dialog
 * and event-bus fields first. It then assigns the fragment's seven own fields in declaration
 * order. Each static helper below sets one own field by itself.
 */
package com.zalmelio.fm.fragment;

import android.content.Context;

import com.zalmelio.fm.IMusicPlayer;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.adapter.NowFragmentAdapter;
import com.zalmelio.fm.base.BaseFragment_MembersInjector;
import com.zalmelio.fm.bean.PlayBean;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.NowFragmentPresenter;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

public final class NowFragment_MembersInjector implements MembersInjector<NowFragment> {
  /**
   * Used twice per injection, for the inherited field and for NowFragment's own context field, so
   * get is called twice.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NowFragmentPresenter> presenterProvider;

  /**
   * The list it supplies is later replaced in NowFragment.onCreate by the one from the fragment
   * arguments.
   */
  private final Provider<List<ProgramBean>> listProvider;

  private final Provider<MyApplication> applicationProvider;

  private final Provider<IMusicPlayer> playerProvider;

  /**
   * The PlayBean obtained here is the object NowFragment fills and serializes when an item is
   * clicked.
   */
  private final Provider<PlayBean> playBeanProvider;

  private final Provider<NowFragmentAdapter> adapterProvider;

  public NowFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NowFragmentPresenter> presenterProvider,
      Provider<List<ProgramBean>> listProvider,
      Provider<MyApplication> applicationProvider,
      Provider<IMusicPlayer> playerProvider,
      Provider<PlayBean> playBeanProvider,
      Provider<NowFragmentAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.listProvider = listProvider;
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.playBeanProvider = playBeanProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NowFragment> create(
      Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NowFragmentPresenter> presenterProvider,
      Provider<List<ProgramBean>> listProvider,
      Provider<MyApplication> applicationProvider,
      Provider<IMusicPlayer> playerProvider,
      Provider<PlayBean> playBeanProvider,
      Provider<NowFragmentAdapter> adapterProvider) {
    // Delegates to the constructor with the same argument order, so create and new produce
    // equivalent injectors.
    return new NowFragment_MembersInjector(
        contextProvider, dialogProvider, eventBusProvider, presenterProvider, listProvider, applicationProvider, playerProvider
            , playBeanProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NowFragment instance) {
    // Checked before any provider is used, so a null target causes no get calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first, so the subclass assignments below land on an object whose base
    // fields are already set.
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    BaseFragment_MembersInjector.injectDialog(instance, dialogProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.presenter = presenterProvider.get();
    // This is a second get on the context provider. Whether it matches the inherited context
    // depends on that provider's scope.
    instance.context = contextProvider.get();
    instance.list = listProvider.get();
    instance.application = applicationProvider.get();
    instance.player = playerProvider.get();
    instance.playBean = playBeanProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Each static helper calls get on its provider at call time and writes one field; none of them
   * touch the inherited fields.
   */
  public static void injectPresenter(NowFragment instance,
      Provider<NowFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectContext(NowFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectList(NowFragment instance, Provider<List<ProgramBean>> listProvider) {
    instance.list = listProvider.get();
  }

  public static void injectApplication(NowFragment instance,
      Provider<MyApplication> applicationProvider) {
    instance.application = applicationProvider.get();
  }

  public static void injectPlayer(NowFragment instance, Provider<IMusicPlayer> playerProvider) {
    instance.player = playerProvider.get();
  }

  public static void injectPlayBean(NowFragment instance, Provider<PlayBean> playBeanProvider) {
    instance.playBean = playBeanProvider.get();
  }

  public static void injectAdapter(NowFragment instance,
      Provider<NowFragmentAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
