/*
 * Holds typed references to a search-result list: a RecyclerView inside a SwipeToLoadLayout, plus
 * an ad container. ActivitySearchResultBindingImpl fills them in.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * All three fields are final and set once, and the subclass passes 0 observable fields.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, RecyclerView recycler, SwipeToLoadLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.recycler = recycler;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }
}
