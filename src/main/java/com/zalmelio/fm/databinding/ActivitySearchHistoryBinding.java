/*
 * Holds typed references to the search screen's views: a back TextView, the key EditText and a
 * search TextView, a RecyclerView for entries, a SwipeToLoadLayout with a second RecyclerView for
 * results, and an ad container. ActivitySearchHistoryBindingImpl supplies them from mapped slots.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText key;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final TextView search;

  /**
   * This view is the SwipeToLoadLayout from the com.aspsine.swipetoloadlayout library. In the slot
   * table it sits just before result_recycler.
   */
  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  /**
   * Parameters follow field order, not slot order, so the subclass must pass each view from its
   * matching slot.
   */
  protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, TextView back, EditText key, RecyclerView recycler,
      RecyclerView resultRecycler, TextView search, SwipeToLoadLayout swipeToLoadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.back = back;
    this.key = key;
    this.recycler = recycler;
    this.resultRecycler = resultRecycler;
    this.search = search;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }
}
