/*
 * Implements the now-list program item binding. It locates the layout's views and tracks pending
 * work in a dirty-flag word. On rebind it writes the program title, the detail's player and a
 * start-to-end time range into three TextViews. setProgram and invalidateAll only mark flags and
 * request a rebind; executeBindings does the reading and writing later, after it takes and clears
 * the flags under a lock. The listen view is found but not bound.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;

public class ItemNowfragmentAdapterBindingImpl extends ItemNowfragmentAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.listen, 4);
  }

  public ItemNowfragmentAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots in the order root, title, player, playTime, listen, which the constructor below
    // casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNowfragmentAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // These tags served only to let mapBindings locate the bound views, so they are cleared
    // afterwards.
    this.itemLayout.setTag(null);
    this.playTime.setTag(null);
    this.player.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Ensures the first pass fills every view even before setProgram is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the word with bit 0x2 alone; executeBindings treats it the same as a program
        // change through the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 11 is the only one handled here; for any other id the method returns false and
    // changes nothing.
    if (11 == variableId) {
      setProgram((com.zalmelio.fm.bean.ProgramBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setProgram(@Nullable com.zalmelio.fm.bean.ProgramBean Program) {
    // Stored before the flag is set, so the pass triggered by requestRebind reads the new program.
    this.mProgram = Program;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed here (local field count 0), so every notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together means a change made during this pass sets a new flag
    // and schedules a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String playTimeText = null;
    java.lang.String endTime = null;
    java.lang.String player = null;
    com.zalmelio.fm.bean.ProgramDetail programDetail = null;
    java.lang.String title = null;
    com.zalmelio.fm.bean.ProgramBean program = mProgram;
    java.lang.String programStartTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (program != null) {
            // read program.detail
            programDetail = program.getDetail();
            // read program.start_time
            programStartTime = program.getStart_time();
            // read program.title
            title = program.getTitle();
            // read program.end_time
            endTime = program.getEnd_time();
        }
        // With no program or no detail, player stays null and that TextView is cleared.
        if (programDetail != null) {
            // read program.detail.player
            player = programDetail.getPlayer();
        }


        // read (program.start_time + @string/line) + program.end_time
        playTimeText = (programStartTime + this.playTime.getResources().getString(R.string.line)) + endTime;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playTime, playTimeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.player, player);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): program
      flag 1 (0x2L): null
    flag mapping end*/
}
