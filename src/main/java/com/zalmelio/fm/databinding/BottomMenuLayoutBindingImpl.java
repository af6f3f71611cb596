/*
 * Connects the bottom menu's taps to a MainActivity. The constructor collects the three views,
 * clears their tags and requests a full pass. That pass installs one listener on each view. The
 * disc forwards to playerClick, home calls menuClick with 0, and me calls it with 2. setClick only
 * stores the activity and sets bit 0x1, which the pass does not test.
 */
package com.zalmelio.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.activity.MainActivity;

public class BottomMenuLayoutBindingImpl extends BottomMenuLayoutBinding {

  public BottomMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map is given, and the constructor below reads only slots 1 to 3 of the four-slot
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private BottomMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalmelio.fm.view.DiscView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    root.setTag(null);
    this.ivHomeMenu.setTag(null);
    this.discView.setTag(null);
    this.ivMeMenu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 makes executeBindings install the listeners, so this call in the constructor
      // is what attaches them.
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
    if (3 == variableId) {
      setClick((MainActivity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setClick(@Nullable MainActivity Click) {
    this.mClick = Click;
    synchronized(this) {
      // The pass scheduled here sees no 0x2 bit and changes nothing, but the existing listeners
      // still pick up the new activity.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners read click when tapped, so they are set once, on the full pass.
    if ((dirtyFlags & 0x2L) != 0) {
      this.discView.setOnClickListener(v -> { if (mClick != null) mClick.playerClick(); });
      this.ivHomeMenu.setOnClickListener(v -> { if (mClick != null) mClick.menuClick(0); });
      this.ivMeMenu.setOnClickListener(v -> { if (mClick != null) mClick.menuClick(2); });
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
