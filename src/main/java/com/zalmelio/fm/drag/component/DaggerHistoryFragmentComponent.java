/*
 * Wires the object graph that fills a HistoryFragment's injected members. Each dependency is a
 * Provider built either from a HistoryFragmentMoudle factory or from an AppComponent call, and
 * initialize chains them so later providers receive earlier ones. Callers obtain a Builder, set
 * both the module and the AppComponent, call build, then call inject on each fragment. All
 * providers are created once in initialize and are shared by every later inject call, and values
 * are produced only when the fragment injector asks for them.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.adapter.HistoryFragmentAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.dialog.ItemDeleteDialog;
import com.zalmelio.fm.dialog.ItemDeleteDialog_Factory;
import com.zalmelio.fm.dialog.ItemDeleteDialog_MembersInjector;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.HistoryFragmentMoudle;
import com.zalmelio.fm.drag.moudle.HistoryFragmentMoudle_GetAdapterFactory;
import com.zalmelio.fm.drag.moudle.HistoryFragmentMoudle_GetBeanFactory;
import com.zalmelio.fm.drag.moudle.HistoryFragmentMoudle_GetContextFactory;
import com.zalmelio.fm.drag.moudle.HistoryFragmentMoudle_GetFavFactory;
import com.zalmelio.fm.drag.moudle.HistoryFragmentMoudle_GetHistoryFactory;
import com.zalmelio.fm.drag.moudle.HistoryFragmentMoudle_GetListenerFactory;
import com.zalmelio.fm.fragment.HistoryFragment;
import com.zalmelio.fm.fragment.HistoryFragment_MembersInjector;
import com.zalmelio.fm.mvp.presenter.HistoryFragmentPresenter;
import com.zalmelio.fm.mvp.presenter.HistoryFragmentPresenter_Factory;
import com.zalmelio.fm.mvp.presenter.HistoryFragmentPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

public final class DaggerHistoryFragmentComponent implements HistoryFragmentComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<HistoryFragmentPresenter> historyFragmentPresenterProvider;

  private MembersInjector<HistoryFragmentPresenter> historyFragmentPresenterMembersInjector;

  private Provider<HistoryDBAPI> getHistoryProvider;

  private Provider<List<FavoriteBean>> getFavProvider;

  private Provider<List<BindingAdapterItem>> getBindingDataProvider;

  private Provider<HistoryFragmentAdapter> getAdapterProvider;

  private Provider<ItemDeleteDialog.OnItemDeleteListener> getListenerProvider;

  private Provider<FavoriteBean> getBeanProvider;

  private MembersInjector<ItemDeleteDialog> itemDeleteDialogMembersInjector;

  private Provider<ItemDeleteDialog> itemDeleteDialogProvider;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  /**
   * Reachable only from Builder.build, which has already checked that both the module and the
   * AppComponent are set, so initialize can read them without null checks.
   */
  private DaggerHistoryFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the loading dialog, the adapter, the delete dialog and the fragment
    // injector all take this provider as an argument; each create keeps the reference it is given,
    // so anything built before this assignment would hold null.
    this.getContextProvider = HistoryFragmentMoudle_GetContextFactory.create(builder.historyFragmentMoudle);

    // The no-op injector means a LoadingDialog gets only its constructor argument, the context,
    // and no field injection afterwards.
    this.loadingDialogProvider = LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // Adapts the AppComponent's event bus into a Provider: the component is copied into a final
    // field when this factory is built, and every get asks it again and throws a
    // NullPointerException with the message below if it returns null, rather than passing null on
    // to the fragment.
    this.getEventBusProvider = new Factory<EventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The assignment inside the argument both stores the HistoryDBAPI provider in its field and
    // hands it to the presenter's injector, so each presenter has its history store set through
    // that injector.
    this.historyFragmentPresenterMembersInjector = HistoryFragmentPresenter_MembersInjector.create(getHistoryProvider = HistoryFragmentMoudle_GetHistoryFactory.create(builder.historyFragmentMoudle));

    // Must follow the line above, because the presenter factory captures the members injector,
    // which would still be null if this line came first.
    this.historyFragmentPresenterProvider = HistoryFragmentPresenter_Factory.create(historyFragmentPresenterMembersInjector);

    this.getFavProvider = HistoryFragmentMoudle_GetFavFactory.create(builder.historyFragmentMoudle);

    // Same pattern as the event-bus provider. This list provider goes both to the adapter factory
    // and to the fragment injector, so both are filled from whatever AppComponent.getBindingData
    // returns at each get.
    this.getBindingDataProvider = new Factory<List<BindingAdapterItem>>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public List<BindingAdapterItem> get() {
        return Preconditions.checkNotNull(
            appComponent.getBindingData(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The adapter is built from the module together with the context and binding-data providers,
    // both of which must already be assigned.
    this.getAdapterProvider = HistoryFragmentMoudle_GetAdapterFactory.create(builder.historyFragmentMoudle, getContextProvider, getBindingDataProvider);

    this.getListenerProvider = HistoryFragmentMoudle_GetListenerFactory.create(builder.historyFragmentMoudle);

    this.getBeanProvider = HistoryFragmentMoudle_GetBeanFactory.create(builder.historyFragmentMoudle);

    // The listener provider feeds both this injector and the dialog factory below. This injector
    // also supplies the FavoriteBean provider, which the factory itself does not take.
    this.itemDeleteDialogMembersInjector = ItemDeleteDialog_MembersInjector.create(getListenerProvider, getBeanProvider);

    this.itemDeleteDialogProvider = ItemDeleteDialog_Factory.create(itemDeleteDialogMembersInjector, getContextProvider, getListenerProvider);

    // Argument order matches the parameters of HistoryFragment_MembersInjector.create, and all
    // eight providers must be assigned by this point, so this line has to stay last.
    this.historyFragmentMembersInjector = HistoryFragment_MembersInjector.create(getContextProvider, loadingDialogProvider, getEventBusProvider, historyFragmentPresenterProvider, getFavProvider, getBindingDataProvider, getAdapterProvider, itemDeleteDialogProvider);
  }

  @Override
  public void inject(HistoryFragment fragment) {
    // Each call fills the given fragment's members by asking every provider for a value; calling
    // it again on the same fragment asks them again.
    historyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs the graph needs. The setters return the builder for chaining and
   * reject null at once with a NullPointerException.
   */
  public static final class Builder {
    private HistoryFragmentMoudle historyFragmentMoudle;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException naming the missing type if either input was never set,
     * so a half-configured component cannot be built.
     */
    public HistoryFragmentComponent build() {
      if (historyFragmentMoudle == null) {
        throw new IllegalStateException(HistoryFragmentMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryFragmentComponent(this);
    }

    public Builder historyFragmentMoudle(HistoryFragmentMoudle historyFragmentMoudle) {
      this.historyFragmentMoudle = Preconditions.checkNotNull(historyFragmentMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
