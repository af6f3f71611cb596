/*
 * Fills a NextFragment's injected fields from six Dagger providers. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers rejects
 * a null target and lets BaseFragment_MembersInjector set the inherited context, dialog and
 * event-bus fields first. It then assigns the fragment's own presenter, context, list and adapter.
 * Each static inject helper sets one of those own fields by itself, calling get on the provider
 * passed in.
 */
package com.zalmelio.fm.fragment;

import android.content.Context;

import com.zalmelio.fm.adapter.NextFragmentAdapter;
import com.zalmelio.fm.base.BaseFragment_MembersInjector;
import com.zalmelio.fm.bean.ProgramBean;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.mvp.presenter.NextFragmentPresenter;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

public final class NextFragment_MembersInjector implements MembersInjector<NextFragment> {
  /**
   * Read twice per injection: once for the inherited field through BaseFragment_MembersInjector
   * and once for NextFragment's own context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NextFragmentPresenter> presenterProvider;

  private final Provider<List<ProgramBean>> listProvider;

  private final Provider<NextFragmentAdapter> adapterProvider;

  public NextFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NextFragmentPresenter> presenterProvider,
      Provider<List<ProgramBean>> listProvider,
      Provider<NextFragmentAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NextFragment> create(
      Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NextFragmentPresenter> presenterProvider,
      Provider<List<ProgramBean>> listProvider,
      Provider<NextFragmentAdapter> adapterProvider) {
    return new NextFragment_MembersInjector(
        contextProvider, dialogProvider, eventBusProvider, presenterProvider, listProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NextFragment instance) {
    // Fails before any provider is touched, so a null target triggers no get calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectContext(instance, contextProvider);
    BaseFragment_MembersInjector.injectDialog(instance, dialogProvider);
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    // NextFragment's own fields are set only after the inherited ones, in the order presenter,
    // context, list, adapter.
    instance.presenter = presenterProvider.get();
    // This is a second get on the same provider. Whether it returns the same object as the
    // inherited context depends on how that provider is scoped.
    instance.context = contextProvider.get();
    instance.list = listProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(NextFragment instance,
      Provider<NextFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectContext(NextFragment instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectList(NextFragment instance, Provider<List<ProgramBean>> listProvider) {
    instance.list = listProvider.get();
  }

  public static void injectAdapter(NextFragment instance,
      Provider<NextFragmentAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
