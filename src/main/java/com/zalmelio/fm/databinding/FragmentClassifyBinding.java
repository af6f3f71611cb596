/*
 * Abstract binding exposing a single FrameLayout, naviContainer, which the concrete class takes
 * from the layout's root. It has no bound variables.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout naviContainer;

  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout naviContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviContainer = naviContainer;
  }
}
