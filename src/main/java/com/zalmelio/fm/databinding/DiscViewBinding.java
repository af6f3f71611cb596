/*
 * Abstract binding for the disc view layout that exposes its single cover image for callers to
 * fill. It declares no bound variables.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DiscViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  protected DiscViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }
}
