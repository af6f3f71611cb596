/*
 * Finds the eight views of the channel info layout by id and passes them to
 * ActivityChannelInfoBinding. With no variables or observed fields, every binding hook returns
 * false or does nothing.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;

public class ActivityChannelInfoBindingImpl extends ActivityChannelInfoBinding {

  /**
   * Slots follow the listing order, iv_cover at 1 through ad_linear_layout at 8, with the root at
   * 0, so mapBindings gets an array size of 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(R.id.tv_audience, 4);
    sViewsWithIds.put(R.id.tv_favorite, 5);
    sViewsWithIds.put(R.id.tv_play, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.ad_linear_layout, 8);
  }

  public ActivityChannelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityChannelInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes its fields in alphabetical order, so the slots arrive as 8, 1, 7, 4, 3,
    // 5, 6, 2. Five of them are TextViews, so a wrong slot here still compiles and runs but puts
    // text in the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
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
