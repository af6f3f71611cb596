/*
 * Abstract binding for its fragment layout that exposes no views and declares no variables.
 */
package com.zalmelio.fm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddPengYouBinding extends ViewDataBinding {
  protected FragmentAddPengYouBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
