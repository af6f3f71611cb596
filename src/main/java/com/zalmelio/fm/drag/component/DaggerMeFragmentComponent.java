/*
 * Builds the providers that fill a MeFragment's injected members. MeFragmentMoudle supplies the
 * context and an upload listener, and AppComponent supplies the event bus and ad control through
 * null-checked calls. The FuckDialog is built from the context and then has its listener injected,
 * and that dialog provider goes, with the others, into the fragment injector created last. The
 * Builder requires both the module and the AppComponent before build.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.dialog.FuckDialog;
import com.zalmelio.fm.dialog.FuckDialog_Factory;
import com.zalmelio.fm.dialog.FuckDialog_MembersInjector;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.MeFragmentMoudle;
import com.zalmelio.fm.drag.moudle.MeFragmentMoudle_GetContextFactory;
import com.zalmelio.fm.drag.moudle.MeFragmentMoudle_GetListenerFactory;
import com.zalmelio.fm.fragment.MeFragment;
import com.zalmelio.fm.fragment.MeFragment_MembersInjector;
import com.zalmelio.fm.mvp.presenter.MeFragmentPresenter;
import com.zalmelio.fm.mvp.presenter.MeFragmentPresenter_Factory;
import com.yingyongduoduo.ad.ADControl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DaggerMeFragmentComponent implements MeFragmentComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<MeFragmentPresenter> meFragmentPresenterProvider;

  private Provider<ADControl> getADControlProvider;

  private Provider<FuckDialog.UpLoadListener> getListenerProvider;

  private MembersInjector<FuckDialog> fuckDialogMembersInjector;

  private Provider<FuckDialog> fuckDialogProvider;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  /**
   * Only Builder.build constructs this, after both inputs have been checked.
   */
  private DaggerMeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the loading dialog factory, the FuckDialog factory and the fragment
    // injector each capture it.
    this.getContextProvider = MeFragmentMoudle_GetContextFactory.create(builder.meFragmentMoudle);

    this.loadingDialogProvider = LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // Calls AppComponent.getEventBus on every get and throws a NullPointerException rather than
    // injecting null.
    this.getEventBusProvider = new Factory<EventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getEventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter is created with a no-op injector, so it receives no fields after construction.
    this.meFragmentPresenterProvider = MeFragmentPresenter_Factory.create(MembersInjectors.<MeFragmentPresenter>noOp());

    // Calls AppComponent.getADControl on every get and turns a null result into a
    // NullPointerException rather than injecting null.
    this.getADControlProvider = new Factory<ADControl>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ADControl get() {
        return Preconditions.checkNotNull(
            appComponent.getADControl(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The listener comes from the module and reaches the dialog only through the members injector
    // below, not through its factory's constructor arguments.
    this.getListenerProvider = MeFragmentMoudle_GetListenerFactory.create(builder.meFragmentMoudle);

    this.fuckDialogMembersInjector = FuckDialog_MembersInjector.create(getListenerProvider);

    // Relies on the injector and the context provider already being assigned; the factory builds
    // each dialog from the context and then applies that injector to it.
    this.fuckDialogProvider = FuckDialog_Factory.create(fuckDialogMembersInjector, getContextProvider);

    // Final step, placed after every provider it takes has been assigned, with arguments in the
    // order MeFragment_MembersInjector.create expects.
    this.meFragmentMembersInjector = MeFragment_MembersInjector.create(getContextProvider, loadingDialogProvider, getEventBusProvider, meFragmentPresenterProvider, getADControlProvider, fuckDialogProvider);
  }

  @Override
  public void inject(MeFragment fragment) {
    // Fills the fragment's members by asking each shared provider for a value.
    meFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MeFragmentMoudle meFragmentMoudle;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming whichever input is missing, checking the module
     * first.
     */
    public MeFragmentComponent build() {
      if (meFragmentMoudle == null) {
        throw new IllegalStateException(MeFragmentMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeFragmentComponent(this);
    }

    /**
     * Rejects null immediately and returns the builder so calls can be chained.
     */
    public Builder meFragmentMoudle(MeFragmentMoudle meFragmentMoudle) {
      this.meFragmentMoudle = Preconditions.checkNotNull(meFragmentMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
