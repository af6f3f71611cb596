/*
 * Holds typed references to the welcome layout's icon ImageView, its ad RelativeLayout and a skip
 * TextView, which ActivityWelcomeBindingImpl supplies.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView skipView;

  /**
   * Fields are set once from the arguments, and the subclass passes 0 observable fields.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, ImageView ivIcon, TextView skipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.ivIcon = ivIcon;
    this.skipView = skipView;
  }
}
