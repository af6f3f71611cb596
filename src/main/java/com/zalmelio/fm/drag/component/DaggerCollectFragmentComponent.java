/*
 * Wires the fields of a CollectFragment from a CollectMoudle and an AppComponent. The module
 * supplies the context, the favorite database object, the adapter, the favorite list, a delete
 * listener and a favorite bean, while the AppComponent supplies the EventBus and the binding-data
 * list. Two helper objects are assembled along the way: a CollectFragmentPresenter whose members
 * injector receives the favorite provider, and an ItemDeleteDialog whose members injector receives
 * the listener and bean providers. inject hands the fragment to a members injector built from
 * eight providers.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.adapter.CollectFragmentAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.db.FavoriteDBAPI;
import com.zalmelio.fm.dialog.ItemDeleteDialog;
import com.zalmelio.fm.dialog.ItemDeleteDialog_Factory;
import com.zalmelio.fm.dialog.ItemDeleteDialog_MembersInjector;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.CollectMoudle;
import com.zalmelio.fm.drag.moudle.CollectMoudle_GetAdapterFactory;
import com.zalmelio.fm.drag.moudle.CollectMoudle_GetBeanFactory;
import com.zalmelio.fm.drag.moudle.CollectMoudle_GetContextFactory;
import com.zalmelio.fm.drag.moudle.CollectMoudle_GetFavoriteFactory;
import com.zalmelio.fm.drag.moudle.CollectMoudle_GetListFactory;
import com.zalmelio.fm.drag.moudle.CollectMoudle_GetListenerFactory;
import com.zalmelio.fm.fragment.CollectFragment;
import com.zalmelio.fm.fragment.CollectFragment_MembersInjector;
import com.zalmelio.fm.mvp.presenter.CollectFragmentPresenter;
import com.zalmelio.fm.mvp.presenter.CollectFragmentPresenter_Factory;
import com.zalmelio.fm.mvp.presenter.CollectFragmentPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

/**
 * Each field is set exactly once in initialize, in the order the dependencies require, and later
 * only read.
 */
@SuppressWarnings("unchecked")
public final class DaggerCollectFragmentComponent implements CollectFragmentComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<EventBus> getEventBusProvider;

  /**
   * Built before collectFragmentPresenterProvider, since that factory takes this injector as its
   * argument.
   */
  private MembersInjector<CollectFragmentPresenter> collectFragmentPresenterMembersInjector;

  private Provider<FavoriteDBAPI> getFavoriteProvider;

  private Provider<CollectFragmentPresenter> collectFragmentPresenterProvider;

  private Provider<List<BindingAdapterItem>> getBindingDataProvider;

  private Provider<CollectFragmentAdapter> getAdapterProvider;

  private Provider<List<FavoriteBean>> getListProvider;

  private Provider<ItemDeleteDialog.OnItemDeleteListener> getListenerProvider;

  private Provider<FavoriteBean> getBeanProvider;

  /**
   * Must exist before itemDeleteDialogProvider, because ItemDeleteDialog_Factory receives it
   * together with the context and listener providers.
   */
  private MembersInjector<ItemDeleteDialog> itemDeleteDialogMembersInjector;

  private Provider<ItemDeleteDialog> itemDeleteDialogProvider;

  private MembersInjector<CollectFragment> collectFragmentMembersInjector;

  private DaggerCollectFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are wired before their users: the context before the loading dialog, the adapter
   * and the delete dialog; the favorite provider before the presenter injector and then the
   * presenter factory; and the binding data before the adapter. The listener and bean providers
   * come before the delete dialog's injector and factory. Moving any of these lines upward would
   * pass a null field to a create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getContextProvider = CollectMoudle_GetContextFactory.create(builder.collectMoudle);

    this.loadingDialogProvider = LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    this.getEventBusProvider = new Factory<EventBus>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getFavoriteProvider = CollectMoudle_GetFavoriteFactory.create(builder.collectMoudle);

    // The favorite database provider reaches the presenter through this injector; the fragment
    // itself is never given getFavoriteProvider.
    this.collectFragmentPresenterMembersInjector = CollectFragmentPresenter_MembersInjector.create(getFavoriteProvider);

    this.collectFragmentPresenterProvider = CollectFragmentPresenter_Factory.create(collectFragmentPresenterMembersInjector);

    this.getBindingDataProvider = new Factory<List<BindingAdapterItem>>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public List<BindingAdapterItem> get() {
        return Preconditions.checkNotNull(
            appComponent.getBindingData(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The adapter is built from the module, the context and the AppComponent's binding-data list.
    // The fragment also receives that same binding-data provider directly.
    this.getAdapterProvider = CollectMoudle_GetAdapterFactory.create(builder.collectMoudle, getContextProvider, getBindingDataProvider);

    this.getListProvider = CollectMoudle_GetListFactory.create(builder.collectMoudle);

    this.getListenerProvider = CollectMoudle_GetListenerFactory.create(builder.collectMoudle);

    this.getBeanProvider = CollectMoudle_GetBeanFactory.create(builder.collectMoudle);

    // getListenerProvider is used twice: once here for field injection into the dialog, and again
    // below as an argument to the dialog factory.
    this.itemDeleteDialogMembersInjector = ItemDeleteDialog_MembersInjector.create(getListenerProvider, getBeanProvider);

    // Each get() on this provider goes through the factory, which combines the context, the
    // listener and the injector that also sets the bean.
    this.itemDeleteDialogProvider = ItemDeleteDialog_Factory.create(itemDeleteDialogMembersInjector, getContextProvider, getListenerProvider);

    // The eight providers are passed in the order of CollectFragment_MembersInjector.create. The
    // delete dialog arrives as a provider, together with the list and adapter providers.
    this.collectFragmentMembersInjector = CollectFragment_MembersInjector.create(getContextProvider, loadingDialogProvider, getEventBusProvider, collectFragmentPresenterProvider, getAdapterProvider, getListProvider, getBindingDataProvider, itemDeleteDialogProvider);
  }

  /**
   * One component can inject any number of fragments, and each call reuses the same providers.
   */
  @Override
  public void inject(CollectFragment fragment) {
    collectFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CollectMoudle collectMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming CollectMoudle or AppComponent, checking them in that
     * order, so a partly configured builder never reaches initialize.
     */
    public CollectFragmentComponent build() {
      if (collectMoudle == null) {
        throw new IllegalStateException(CollectMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectFragmentComponent(this);
    }

    /**
     * A null module is rejected here by checkNotNull. Repeated calls keep only the last module,
     * and it returns this so the setters can be chained.
     */
    public Builder collectMoudle(CollectMoudle collectMoudle) {
      this.collectMoudle = Preconditions.checkNotNull(collectMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
