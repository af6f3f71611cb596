/*
 * Concrete binding for a search-history row: setHistory registers the keyword object for change
 * events, marks bit 0x1 and requests a rebind, and executeBindings then writes its key into the
 * key view. Changes inside the registered object arrive through onFieldChange and set the same
 * bit, so both paths end in the same rebind.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.SearchKeyWord;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the delete view is looked up by id, and it goes into slot 2; the key view fills slot 1
    // without an entry here.
    sViewsWithIds.put(R.id.tv_delete, 2);
  }

  public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    root.setTag(null);
    this.key.setTag(null);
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
    if (6 == variableId) {
      setHistory((SearchKeyWord) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHistory(@Nullable SearchKeyWord History) {
    // Moves the watch in field slot 0 from the old history to the new one before the new one is
    // stored.
    updateRegistration(0, History);
    this.mHistory = History;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field id 0 is a change of the whole history.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change matters, so it schedules the rebind.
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
    SearchKeyWord history = mHistory;
    String historyKey = null;
    // Bit 0x1 marks a new or changed history and 0x2 a full invalidate; a null history writes null
    // text.
    if ((dirtyFlags & 0x3L) != 0) {
      if (history != null) {
        historyKey = history.getKey();
      }
      TextViewBindingAdapter.setText(this.key, historyKey);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
