/*
 * Builds the pop-up menu's binding by finding its five entry views by id and passing them to the
 * base class; it has no variables, so every data-binding hook is empty.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class MainPopupwindowBindingImpl extends MainPopupwindowBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 hold the entries found by id, and slot 0 is not given to any id.
    sViewsWithIds.put(R.id.tv_self_ad, 1);
    sViewsWithIds.put(R.id.tv_cpu_web, 2);
    sViewsWithIds.put(R.id.tv_wxgzh, 3);
    sViewsWithIds.put(R.id.tv_share, 4);
    sViewsWithIds.put(R.id.tv_notify, 5);
  }

  public MainPopupwindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private MainPopupwindowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the views in its own order, so the slots are picked to match:
    // tvCpuWeb is slot 2, tvNotify 5, tvSelfAd 1, tvShare 4 and tvWxgzh 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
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
