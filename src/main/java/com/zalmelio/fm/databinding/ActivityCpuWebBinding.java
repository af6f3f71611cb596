/*
 * Holds typed references to three views of an inflated layout: an ad LinearLayout, a
 * TabPageIndicator and a ViewPager. It sits on the data-binding base class, and
 * ActivityCpuWebBindingImpl finds the views and passes them in.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TabPageIndicator;

public abstract class ActivityCpuWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Each field is final and set only here, so callers get the same view objects for the binding's
   * life. The subclass passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected ActivityCpuWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, TabPageIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.indicator = indicator;
    this.pager = pager;
  }
}
