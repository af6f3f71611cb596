/*
 * Shows a ProgramBean in a list item: its title, the player from its detail, and a play-time line
 * built from the start time, a string resource and the end time. setProgram sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, reads the
 * program only when either bit is set, and writes the three texts. The program is not registered
 * for observation, so changes inside a ProgramBean show only after setProgram or invalidateAll is
 * called again.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;

public class ItemPrefragmentAdapterBindingImpl extends ItemPrefragmentAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the listen view gets a slot by id, slot 4. Slots 0 to 3 come from the views' binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.listen, 4);
  }

  public ItemPrefragmentAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPrefragmentAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags read during mapping before setRootTag stores this binding on the
    // root.
    this.itemLayout.setTag(null);
    this.playTime.setTag(null);
    this.player.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 matches the id that setProgram reports through notifyPropertyChanged. Other ids return
    // false.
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
    this.mProgram = Program;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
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
            programDetail = program.getDetail();
            programStartTime = program.getStart_time();
            title = program.getTitle();
            endTime = program.getEnd_time();
        }
        // A program without a detail, or no program at all, leaves player null.
        if (programDetail != null) {
            player = programDetail.getPlayer();
        }

        // Example: start S and end E give S, then the text of R.string.line, then E. With no
        // program both times are null, and Java concatenation writes each of them as the text
        // null.
        playTimeText = (programStartTime + this.playTime.getResources().getString(R.string.line)) + endTime;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playTime, playTimeText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.player, player);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
