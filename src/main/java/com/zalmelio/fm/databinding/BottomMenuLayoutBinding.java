/*
 * Abstract binding for the bottom menu that exposes the disc view and the home and me menu images.
 * It keeps the MainActivity that their click listeners forward to.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.activity.MainActivity;
import com.zalmelio.fm.view.DiscView;

public abstract class BottomMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DiscView discView;

  @NonNull
  public final ImageView ivHomeMenu;

  @NonNull
  public final ImageView ivMeMenu;

  /**
   * The listeners read this field at tap time; while it is null, taps on all three views do
   * nothing.
   */
  @Bindable
  protected MainActivity mClick;

  protected BottomMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscView discView, ImageView ivHomeMenu, ImageView ivMeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discView = discView;
    this.ivHomeMenu = ivHomeMenu;
    this.ivMeMenu = ivMeMenu;
  }

  public abstract void setClick(@Nullable MainActivity click);
}
