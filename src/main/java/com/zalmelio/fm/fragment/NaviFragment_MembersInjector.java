/*
 * Fills a NaviFragment's injected fields from six Providers captured at construction.
 * injectMembers first hands the context, loading dialog and EventBus to
 * BaseFragment_MembersInjector for the base class, then sets presenter, context, list and adapter
 * on the fragment itself. Each static inject method sets one fragment field on its own, without
 * the base-class step.
 */
package com.zalmelio.fm.fragment;

import android.content.Context;

import com.zalmelio.fm.adapter.ProvinceAdapter;
import com.zalmelio.fm.base.BaseFragment_MembersInjector;
import com.zalmelio.fm.bean.ChannelBean;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.NaviFragmentPresenter;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

public final class NaviFragment_MembersInjector implements MembersInjector<NaviFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NaviFragmentPresenter> presenterProvider;

  /**
   * Supplies the List that NaviFragment checks for emptiness and appends to in refreshData.
   */
  private final Provider<List<ChannelBean>> listProvider;

  private final Provider<ProvinceAdapter> adapterProvider;

  public NaviFragment_MembersInjector(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<EventBus> eventBusProvider,
      Provider<NaviFragmentPresenter> presenterProvider, Provider<List<ChannelBean>> listProvider,
      Provider<ProvinceAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Does the same as the constructor; the argument order must match it.
   */
  public static MembersInjector<NaviFragment> create(Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider, Provider<EventBus> eventBusProvider,
      Provider<NaviFragmentPresenter> presenterProvider, Provider<List<ChannelBean>> listProvider,
      Provider<ProvinceAdapter> adapterProvider) {
    return new NaviFragment_MembersInjector(contextProvider, dialogProvider, eventBusProvider,
        presenterProvider, listProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NaviFragment instance) {
    // Fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    BaseFragment_MembersInjector.injectDialog(instance, dialogProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.presenter = presenterProvider.get();
    // Reads contextProvider again, so the base class and the fragment each receive the result of a
    // separate get() call.
    instance.context = contextProvider.get();
    // listProvider.get() runs once per injection, and the fragment keeps the List that this call
    // returns.
    instance.list = listProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(NaviFragment instance,
      Provider<NaviFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectContext(NaviFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectList(NaviFragment instance, Provider<List<ChannelBean>> listProvider) {
    instance.list = listProvider.get();
  }

  public static void injectAdapter(NaviFragment instance,
      Provider<ProvinceAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
