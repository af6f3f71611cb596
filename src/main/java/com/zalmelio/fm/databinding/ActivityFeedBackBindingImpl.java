/*
 * Maps the feedback layout's content field, contact field and submit button into
 * ActivityFeedBackBinding. The public constructor runs one mapBindings pass with the id table, and
 * the private one casts the slots. No variables exist, so the binding-update methods are empty.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Table from view id to slot index. et_content is slot 1, et_contact is 2 and tv_submit is 3,
    // so the array passed to mapBindings has size 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 1);
    sViewsWithIds.put(R.id.et_contact, 2);
    sViewsWithIds.put(R.id.tv_submit, 3);
  }

  public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is contact, content, submit, which differs from slot order. etContact is
    // read from slot 2 and etContent from slot 1, so swapping ids in the table would swap the two
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag that mapBindings read on the root, then stores this binding on the root
    // through setRootTag.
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
