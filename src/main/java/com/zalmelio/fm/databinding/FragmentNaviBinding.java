/*
 * Holds the single RecyclerView of its layout as a public final field, set once by this
 * constructor from the view the subclass maps.
 */
package com.zalmelio.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNaviBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
