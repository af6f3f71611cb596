/*
 * Maps the main layout, including an included bottom menu, into ActivityMainBinding. The static
 * tables tell mapBindings which slot gets each view with an id and which slot gets the nested
 * binding of the include. The private constructor then casts all eleven slots. The layout has no
 * variables of its own, so invalidation, pending checks and execution only pass through to
 * bottomLayout.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table is sized to the same 12 slots as the bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Under the view in slot 0, the include tagged bottom_menu_layout is inflated as a binding for
    // R.layout.bottom_menu_layout and stored in slot 1. The constructor casts slot 1 to
    // BottomMenuLayoutBinding, not to a view.
    sIncludes.setIncludes(0,
        new String[] {"bottom_menu_layout"},
        new int[] {1},
        new int[] {R.layout.bottom_menu_layout});
    // Slots 2 to 11 hold plain views. With slot 1 taken by the include, the highest slot is 11,
    // which is why mapBindings gets a size of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.tv_me_title, 4);
    sViewsWithIds.put(R.id.iv_more, 5);
    sViewsWithIds.put(R.id.iv_seek, 6);
    sViewsWithIds.put(R.id.tv_playback, 7);
    sViewsWithIds.put(R.id.ll_teen_mode, 8);
    sViewsWithIds.put(R.id.tv_exit_teen_mode, 9);
    sViewsWithIds.put(R.id.pager, 10);
    sViewsWithIds.put(R.id.ad_linear_layout, 11);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One tree walk fills the array from both the include table and the id table before the
    // private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, ivMore comes from slot 5 and ivSeek from slot 6, matching iv_more and iv_seek
    // in the table above.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (BottomMenuLayoutBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Only the include carries bindings, so invalidating everything means invalidating bottomLayout.
   */
  @Override
  public void invalidateAll() {
    bottomLayout.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work only when the included binding has some.
    return bottomLayout.hasPendingBindings();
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
    // Runs the included binding's pending updates, since this layout has no expressions of its own
    // to apply.
    bottomLayout.executePendingBindings();
  }
}
