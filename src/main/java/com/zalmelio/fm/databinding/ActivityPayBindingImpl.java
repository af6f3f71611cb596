/*
 * Maps the seven views of the payment layout into ActivityPayBinding. One mapBindings pass over
 * the root uses the id-to-slot table, and the private constructor casts each slot to its type. No
 * variables are declared, so every update hook does nothing.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Table from view id to slot index in layout order. ivReturn is slot 1 and tvPay is 7, so the
    // array size given to mapBindings is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivReturn, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.btnAliPay, 3);
    sViewsWithIds.put(R.id.btnWxPay, 4);
    sViewsWithIds.put(R.id.checkbox, 5);
    sViewsWithIds.put(R.id.tv_protocol, 6);
    sViewsWithIds.put(R.id.tvPay, 7);
  }

  public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow field order, so slots are read out of order. btnAliPay comes from slot 3,
    // btnWxPay from 4, checkbox from 5, ivReturn from 1, recycler from 2, tvPay from 7 and
    // tvProtocol from 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tag that mapBindings read on the root, then records this binding on the root.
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
