/*
 * Fills a MeFragment's injected fields from six Providers captured at construction. injectMembers
 * first passes the three base-class fields (context, loading dialog, EventBus) to
 * BaseFragment_MembersInjector, then assigns presenter, context, adControl and dialog directly, so
 * the fragment's own fields are set after the base ones. Each static inject method sets one
 * fragment field on its own, without the base-class step.
 */
package com.zalmelio.fm.fragment;

import android.content.Context;

import com.zalmelio.fm.base.BaseFragment_MembersInjector;
import com.zalmelio.fm.dialog.FuckDialog;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.MeFragmentPresenter;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<Context> contextProvider;

  /**
   * Feeds BaseFragment's dialog field; MeFragment's own dialog field comes from fuckDialogProvider
   * instead.
   */
  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MeFragmentPresenter> presenterProvider;

  private final Provider<ADControl> adControlProvider;

  private final Provider<FuckDialog> fuckDialogProvider;

  public MeFragment_MembersInjector(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<EventBus> eventBusProvider,
      Provider<MeFragmentPresenter> presenterProvider, Provider<ADControl> adControlProvider,
      Provider<FuckDialog> fuckDialogProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.adControlProvider = adControlProvider;
    this.fuckDialogProvider = fuckDialogProvider;
  }

  /**
   * Does the same as the constructor; the argument order must match it.
   */
  public static MembersInjector<MeFragment> create(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<EventBus> eventBusProvider,
      Provider<MeFragmentPresenter> presenterProvider, Provider<ADControl> adControlProvider,
      Provider<FuckDialog> fuckDialogProvider) {
    return new MeFragment_MembersInjector(contextProvider, dialogProvider, eventBusProvider,
        presenterProvider, adControlProvider, fuckDialogProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Rejects null with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    BaseFragment_MembersInjector.injectDialog(instance, dialogProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.presenter = presenterProvider.get();
    // contextProvider is read a second time here, so the base class and MeFragment.context each
    // get the result of a separate get() call.
    instance.context = contextProvider.get();
    instance.adControl = adControlProvider.get();
    instance.dialog = fuckDialogProvider.get();
  }

  public static void injectPresenter(MeFragment instance,
      Provider<MeFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectContext(MeFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectAdControl(MeFragment instance, Provider<ADControl> adControlProvider) {
    instance.adControl = adControlProvider.get();
  }

  /**
   * Although it shares its name with BaseFragment_MembersInjector.injectDialog, this sets
   * MeFragment.dialog from the FuckDialog provider, not the loading dialog.
   */
  public static void injectDialog(MeFragment instance, Provider<FuckDialog> fuckDialogProvider) {
    instance.dialog = fuckDialogProvider.get();
  }
}
