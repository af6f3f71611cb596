/*
 * Holds typed references to eleven parts of the main layout. These are a title bar, a TabLayout
 * indicator with its ViewPager, image and text items, the teen-mode row and its exit text, an ad
 * container, and the binding of an included bottom menu. ActivityMainBindingImpl fills them from a
 * mapped slot array.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  /**
   * This field is a nested binding, not a view. It has its own pending-binding state, and
   * ActivityMainBindingImpl forwards invalidate, pending checks and execution to it.
   */
  @NonNull
  public final BottomMenuLayoutBinding bottomLayout;

  @NonNull
  public final RelativeLayout clTitle;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSeek;

  @NonNull
  public final LinearLayout llTeenMode;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvExitTeenMode;

  @NonNull
  public final TextView tvMeTitle;

  @NonNull
  public final TextView tvPlayback;

  /**
   * Parameters follow field order, not slot order. The subclass must pass each one from its
   * matching slot, so adding or reordering a parameter here means changing that call too.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, BottomMenuLayoutBinding bottomLayout, RelativeLayout clTitle,
      TabLayout indicator, ImageView ivMore, ImageView ivSeek, LinearLayout llTeenMode,
      ViewPager pager, TextView tvExitTeenMode, TextView tvMeTitle, TextView tvPlayback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.bottomLayout = bottomLayout;
    this.clTitle = clTitle;
    this.indicator = indicator;
    this.ivMore = ivMore;
    this.ivSeek = ivSeek;
    this.llTeenMode = llTeenMode;
    this.pager = pager;
    this.tvExitTeenMode = tvExitTeenMode;
    this.tvMeTitle = tvMeTitle;
    this.tvPlayback = tvPlayback;
  }
}
