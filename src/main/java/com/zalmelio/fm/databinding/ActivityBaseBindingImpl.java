/*
 * Looks up the five views of activity_base by id and hands them to ActivityBaseBinding in its
 * constructor's order. The layout has no variables, so the binding hooks do nothing.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

  /**
   * Slot numbers for mapBindings: the root takes slot 0, so the five ids use 1 to 5 and the array
   * has 6 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.left_back, 2);
    sViewsWithIds.put(R.id.center_title, 3);
    sViewsWithIds.put(R.id.base_body, 4);
    sViewsWithIds.put(R.id.no_data_text, 5);
  }

  public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order: base_body is slot 4 but comes first,
    // and title_bar is slot 1 but comes last. Swapping two TextView slots, such as 2 and 3, would
    // still compile and run but mix up back and title.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        );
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
