/*
 * Maps the program layout's TabLayout and ViewPager into ActivityProgramBinding. The public
 * constructor walks the tree once with mapBindings and the id table, and the private constructor
 * casts the two slots. Without variables, the update methods do nothing.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class ActivityProgramBindingImpl extends ActivityProgramBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // tab_layout takes slot 1 and pager takes slot 2, so the array passed to mapBindings has size
    // 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.pager, 2);
  }

  public ActivityProgramBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityProgramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The pager argument comes first and is read from slot 2, and tabLayout is read from slot 1.
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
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
