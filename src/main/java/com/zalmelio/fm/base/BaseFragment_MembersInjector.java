/*
 * Dagger members injector for BaseFragment that holds one Provider each for the context, loading
 * dialog and EventBus. injectMembers calls get() on each provider and assigns the results straight
 * to the fragment's package-private fields. The static injectX helpers assign a single field from
 * a given provider, and create only wraps the constructor.
 */
package com.zalmelio.fm.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.dialog.LoadingDialog;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseFragment_MembersInjector<B extends ViewDataBinding, V extends BaseView,
        P extends BasePresenter<V>>
    implements MembersInjector<BaseFragment<B, V, P>> {
  private final Provider<Context> contextProvider;

  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Keeps the providers rather than their values, so each injection asks them again, and the
   * provider's scope decides whether the instances are shared.
   */
  public BaseFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<LoadingDialog> dialogProvider,
      Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.dialogProvider = dialogProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static <
          B extends ViewDataBinding,
          V extends BaseView,
          P extends BasePresenter<V>>
      MembersInjector<BaseFragment<B, V, P>> create(
          Provider<Context> contextProvider,
          Provider<LoadingDialog> dialogProvider,
          Provider<EventBus> eventBusProvider) {
    return new BaseFragment_MembersInjector<B, V, P>(
        contextProvider, dialogProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B, V, P> instance) {
    // A null target is rejected before any field is touched, so injection never fills only some of
    // the fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order does not matter: the three fields are independent and none is read during
    // injection.
    instance.context = contextProvider.get();
    instance.dialog = dialogProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static <
          B extends ViewDataBinding,
          V extends BaseView,
          P extends BasePresenter<V>>
      void injectContext(
          BaseFragment<B, V, P> instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static <
          B extends ViewDataBinding,
          V extends BaseView,
          P extends BasePresenter<V>>
      void injectDialog(
          BaseFragment<B, V, P> instance, Provider<LoadingDialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static <
          B extends ViewDataBinding,
          V extends BaseView,
          P extends BasePresenter<V>>
      void injectEventBus(
          BaseFragment<B, V, P> instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
