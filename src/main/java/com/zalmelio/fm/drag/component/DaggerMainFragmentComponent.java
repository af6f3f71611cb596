/*
 * Wires the providers used to fill a MainFragment's injected members. The context and list adapter
 * come from MainFragmentMoudle, while the event bus and binding-data list come from AppComponent
 * calls that are checked for null on every get. The presenter and the loading dialog are built
 * without any field injection. Use the Builder to supply both inputs, build, then call inject for
 * each fragment.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.adapter.MainFragmentAdapter;
import com.zalmelio.fm.base.BindingAdapterItem;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.MainFragmentMoudle;
import com.zalmelio.fm.drag.moudle.MainFragmentMoudle_GetAdapterFactory;
import com.zalmelio.fm.drag.moudle.MainFragmentMoudle_GetContextFactory;
import com.zalmelio.fm.fragment.MainFragment;
import com.zalmelio.fm.fragment.MainFragment_MembersInjector;
import com.zalmelio.fm.mvp.presenter.MainFragmentPresenter;
import com.zalmelio.fm.mvp.presenter.MainFragmentPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Provider;

public final class DaggerMainFragmentComponent implements MainFragmentComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<List<BindingAdapterItem>> getBindingDataProvider;

  private Provider<MainFragmentPresenter> mainFragmentPresenterProvider;

  private Provider<MainFragmentAdapter> getAdapterProvider;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  /**
   * Called only from Builder.build once both inputs are known to be set.
   */
  private DaggerMainFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first, since the loading dialog, the adapter and the fragment injector all capture
    // this provider when they are created.
    this.getContextProvider = MainFragmentMoudle_GetContextFactory.create(builder.mainFragmentMoudle);

    this.loadingDialogProvider = LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    this.getEventBusProvider = new Factory<EventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // This provider is handed to both the adapter factory and the fragment injector, and each get
    // calls AppComponent.getBindingData again, throwing a NullPointerException if it returns null.
    this.getBindingDataProvider = new Factory<List<BindingAdapterItem>>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public List<BindingAdapterItem> get() {
        return Preconditions.checkNotNull(
            appComponent.getBindingData(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // A no-op injector means MainFragmentPresenter gets no fields set after construction.
    this.mainFragmentPresenterProvider = MainFragmentPresenter_Factory.create(MembersInjectors.<MainFragmentPresenter>noOp());

    // Needs the context and binding-data providers assigned above; a null provider passed here
    // would stay null inside the factory.
    this.getAdapterProvider = MainFragmentMoudle_GetAdapterFactory.create(builder.mainFragmentMoudle, getContextProvider, getBindingDataProvider);

    // Must come last; the six providers are passed in the parameter order that
    // MainFragment_MembersInjector.create declares.
    this.mainFragmentMembersInjector = MainFragment_MembersInjector.create(getContextProvider, loadingDialogProvider, getEventBusProvider, getBindingDataProvider, mainFragmentPresenterProvider, getAdapterProvider);
  }

  @Override
  public void inject(MainFragment fragment) {
    // Fills the fragment's members from the providers built once in initialize.
    mainFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MainFragmentMoudle mainFragmentMoudle;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Refuses to build unless both the module and the AppComponent were set, throwing an
     * IllegalStateException that names the missing type.
     */
    public MainFragmentComponent build() {
      if (mainFragmentMoudle == null) {
        throw new IllegalStateException(MainFragmentMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainFragmentComponent(this);
    }

    /**
     * Rejects null at once and returns the builder for chaining.
     */
    public Builder mainFragmentMoudle(MainFragmentMoudle mainFragmentMoudle) {
      this.mainFragmentMoudle = Preconditions.checkNotNull(mainFragmentMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
