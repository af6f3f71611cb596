/*
 * Binds a layout's views to typed fields. The constructor maps the view tree once into a 14-slot
 * array using a table of view ids, then passes each slot to the parent constructor as a typed
 * view. No variables are bound and no data is watched, so every refresh hook below is empty and
 * reports nothing pending.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root, so
   * the 13 ids fill slots 1 to 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_user_info, 1);
    sViewsWithIds.put(R.id.tv_username, 2);
    sViewsWithIds.put(R.id.tv_not_login_tip, 3);
    sViewsWithIds.put(R.id.iv_member, 4);
    sViewsWithIds.put(R.id.pay_layout, 5);
    sViewsWithIds.put(R.id.good, 6);
    sViewsWithIds.put(R.id.bad, 7);
    sViewsWithIds.put(R.id.user_agreement, 8);
    sViewsWithIds.put(R.id.privacy_policy, 9);
    sViewsWithIds.put(R.id.about, 10);
    sViewsWithIds.put(R.id.teen_mode, 11);
    sViewsWithIds.put(R.id.tv_delete_account, 12);
    sViewsWithIds.put(R.id.tv_exit, 13);
  }

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots cover the root plus the 13 ids. The includes argument is null, so no included
    // layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not in slot order, so each cast must match
    // the view type at that slot. A mismatch throws ClassCastException when the layout is
    // inflated.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the root's tag after mapping, then setRootTag records this binding on the root.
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
