/*
 * Maps the search layout's seven views into ActivitySearchHistoryBinding. The public constructor
 * walks the tree once with mapBindings and the id table, and the private constructor casts each
 * slot to its type. The layout declares no variables, so the update hooks do nothing.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow layout order, from back at 1 to ad_linear_layout at 7, so the size given to
    // mapBindings is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.key, 2);
    sViewsWithIds.put(R.id.search, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.swipe_to_load_layout, 5);
    sViewsWithIds.put(R.id.result_recycler, 6);
    sViewsWithIds.put(R.id.ad_linear_layout, 7);
  }

  public ActivitySearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivitySearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, recycler is read from slot 4 and resultRecycler from slot 6. Mixing up those
    // two indices would swap the lists, and the cast would still succeed.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[5]
        );
    // Clears the tag that mapBindings read, then stores this binding on the root.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
