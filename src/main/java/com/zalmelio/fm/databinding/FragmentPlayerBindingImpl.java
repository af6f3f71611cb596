/*
 * Connects the previous, play and next buttons of a layout to a PlayerFragment handler. The
 * constructor maps ten view slots and clears the binding tags. It then calls invalidateAll so the
 * first executeBindings pass attaches the three click listeners. setHandler only swaps the handler
 * and sets dirty bit 0x1. Because each listener reads mHandler when tapped, a later handler change
 * takes effect without attaching the listeners again. mDirtyFlags is guarded by synchronizing on
 * this.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalmelio.fm.R;
import com.zalmelio.fm.fragment.PlayerFragment;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

  /**
   * Slots 4 to 9 come from view ids. mapBindings fills slots 1 to 3 from the three buttons'
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.musics_player_name, 4);
    sViewsWithIds.put(R.id.musics_player_songer_name, 5);
    sViewsWithIds.put(R.id.home_player_disc_view, 6);
    sViewsWithIds.put(R.id.musics_player_current_time, 7);
    sViewsWithIds.put(R.id.musics_player_seekbar, 8);
    sViewsWithIds.put(R.id.musics_player_total_time, 9);
  }

  @NonNull
  private final ImageView musicsPlayerPre;

  @NonNull
  private final ImageView musicsPlayerNext;

  public FragmentPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalmelio.fm.view.HomePlayerDiscView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        );
    // The previous and next buttons are kept here as private fields because the parent exposes
    // only the play button.
    this.musicsPlayerPre = (android.widget.ImageView) bindings[1];
    this.musicsPlayerNext = (android.widget.ImageView) bindings[3];
    root.setTag(null);
    this.musicsPlayerPre.setTag(null);
    this.musicsPlayerPlayCtrlBtn.setTag(null);
    this.musicsPlayerNext.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which attaches
    // the listeners.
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
    // 5 is the id that setHandler passes to notifyPropertyChanged. Any other id is rejected with
    // false.
    if (5 == variableId) {
      setHandler((PlayerFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable PlayerFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
    // The listeners read handler when tapped, so they are set once, on the full pass.
    if ((dirtyFlags & 0x2L) != 0) {
      this.musicsPlayerNext.setOnClickListener(v -> { if (mHandler != null) mHandler.next(); });
      this.musicsPlayerPlayCtrlBtn.setOnClickListener(v -> { if (mHandler != null) mHandler.play(); });
      this.musicsPlayerPre.setOnClickListener(v -> { if (mHandler != null) mHandler.pre(); });
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
