/*
 * Wires the fields of a ClassifyFragment from a ClassifyFragmentMoudle and an AppComponent. The
 * module provides the context and a SwitchClick value, and the context provider also builds the
 * LoadingDialog. The AppComponent contributes only the EventBus, through an anonymous Factory.
 * build() requires both inputs, the constructor runs initialize to assemble the five providers,
 * and inject passes the fragment to the resulting members injector.
 */
package com.zalmelio.fm.drag.component;

import android.content.Context;

import com.zalmelio.fm.bean.SwitchClick;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.dialog.LoadingDialog_Factory;
import com.zalmelio.fm.drag.moudle.ClassifyFragmentMoudle;
import com.zalmelio.fm.drag.moudle.ClassifyFragmentMoudle_GetContextFactory;
import com.zalmelio.fm.drag.moudle.ClassifyFragmentMoudle_GetSwitchClickInfoFactory;
import com.zalmelio.fm.fragment.ClassifyFragment;
import com.zalmelio.fm.fragment.ClassifyFragment_MembersInjector;
import com.zalmelio.fm.mvp.presenter.ClassifyFragmentPresenter;
import com.zalmelio.fm.mvp.presenter.ClassifyFragmentPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Fields are filled once by initialize and afterwards only read by inject.
 */
@SuppressWarnings("unchecked")
public final class DaggerClassifyFragmentComponent implements ClassifyFragmentComponent {
  private Provider<Context> getContextProvider;

  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<EventBus> getEventBusProvider;

  private Provider<ClassifyFragmentPresenter> classifyFragmentPresenterProvider;

  private Provider<SwitchClick> getSwitchClickInfoProvider;

  private MembersInjector<ClassifyFragment> classifyFragmentMembersInjector;

  private DaggerClassifyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * getContextProvider is assigned first because loadingDialogProvider is built from it; the other
   * providers depend only on the module or the AppComponent.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getContextProvider = ClassifyFragmentMoudle_GetContextFactory.create(builder.classifyFragmentMoudle);

    this.loadingDialogProvider = LoadingDialog_Factory.create(MembersInjectors.<LoadingDialog>noOp(), getContextProvider);

    // Holds its own final reference to builder.appComponent and calls getEventBus() on every
    // get(). A null bus raises a NullPointerException with the message rather than being injected.
    this.getEventBusProvider = new Factory<EventBus>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // With a no-op members injector, this component sets no fields on the
    // ClassifyFragmentPresenter instances it creates.
    this.classifyFragmentPresenterProvider = ClassifyFragmentPresenter_Factory.create(MembersInjectors.<ClassifyFragmentPresenter>noOp());

    this.getSwitchClickInfoProvider = ClassifyFragmentMoudle_GetSwitchClickInfoFactory.create(builder.classifyFragmentMoudle);

    // The five providers are passed in the order ClassifyFragment_MembersInjector.create declares
    // them.
    this.classifyFragmentMembersInjector = ClassifyFragment_MembersInjector.create(getContextProvider, loadingDialogProvider, getEventBusProvider, classifyFragmentPresenterProvider, getSwitchClickInfoProvider);
  }

  /**
   * The same injector handles every fragment passed in, so one component can inject several
   * fragments.
   */
  @Override
  public void inject(ClassifyFragment fragment) {
    classifyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ClassifyFragmentMoudle classifyFragmentMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name, checking
     * classifyFragmentMoudle before appComponent.
     */
    public ClassifyFragmentComponent build() {
      if (classifyFragmentMoudle == null) {
        throw new IllegalStateException(ClassifyFragmentMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassifyFragmentComponent(this);
    }

    /**
     * checkNotNull stops a null module at this call. A later call replaces the stored value, and
     * it returns this for chaining.
     */
    public Builder classifyFragmentMoudle(ClassifyFragmentMoudle classifyFragmentMoudle) {
      this.classifyFragmentMoudle = Preconditions.checkNotNull(classifyFragmentMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
