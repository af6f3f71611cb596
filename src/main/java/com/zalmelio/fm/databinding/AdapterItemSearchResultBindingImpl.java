/*
 * Fills a search result row from its SearchResult item. The constructor finds the views, then
 * calls invalidateAll to force a first pass. setItem, or setVariable with id 8, stores the item
 * and marks it dirty. executeBindings later reads and clears the flags and writes the title and
 * description. The cover image is located but never written here.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.SearchResult;

public class AdapterItemSearchResultBindingImpl extends AdapterItemSearchResultBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps the cover image, found by its view id, to slot 3 of the four-slot array that
    // mapBindings builds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 3);
  }

  public AdapterItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AdapterItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The title comes from slot 1 and the description from slot 2, but they are passed in the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    root.setTag(null);
    this.title.setTag(null);
    this.description.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 replaces any pending bits, and executeBindings tests 0x3, so this alone triggers a
      // full text update.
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
    if (8 == variableId) {
      setItem((SearchResult) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable SearchResult Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and then zeroing the flags under the lock means a setItem that arrives mid-pass
      // sets a fresh bit. That bit gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchResult item = mItem;
    String itemTitle = null;
    String itemDescription = null;
    // Either bit is enough. After the constructor plus setItem the flags are 0x2 | 0x1 = 0x3, and
    // 0x3 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
        itemDescription = item.getDescription();
      }
      TextViewBindingAdapter.setText(this.description, itemDescription);
      TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
