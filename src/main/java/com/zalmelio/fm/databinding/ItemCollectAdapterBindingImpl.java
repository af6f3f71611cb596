/*
 * Shows a FavoriteBean's title in a list item's title view. setFavorite and onFieldChange set
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the flags under the
 * lock, then writes the title when either bit is set. The favorite is registered in local field
 * slot 0, so its own change notices trigger a rebind.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.FavoriteBean;

public class ItemCollectAdapterBindingImpl extends ItemCollectAdapterBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The cover image gets slot 2 by id. The title in slot 1 is filled from its binding tag.
    sViewsWithIds.put(R.id.iv_cover, 2);
  }

  public ItemCollectAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemCollectAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used by updateRegistration in setFavorite to observe the favorite.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    root.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (4 == variableId) {
      setFavorite((FavoriteBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFavorite(@Nullable FavoriteBean Favorite) {
    // Registers the favorite in slot 0 so that its change notices arrive in onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Favorite);
    this.mFavorite = Favorite;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is a change of the whole favorite.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null favorite, favoriteTitle stays null and the title view is given null text.
    FavoriteBean favorite = mFavorite;
    String favoriteTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (favorite != null) {
        favoriteTitle = favorite.getTitle();
      }
      TextViewBindingAdapter.setText(this.title, favoriteTitle);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
