/*
 * Maps the search-result layout's swipe container, list and ad container into
 * ActivitySearchResultBinding. One mapBindings pass uses the id table, and the private constructor
 * casts each slot. No variables exist, so the update methods do nothing.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // swipe_to_load_layout takes slot 1, recycler 2 and ad_linear_layout 3, so the array size is
    // 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_to_load_layout, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.ad_linear_layout, 3);
  }

  public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are in field order, so slots are read as 3, 2 and 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
        );
    // Clears the tag that mapBindings read, then records this binding on the root.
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
