/*
 * Fills the playing-info item views from a PlayingInfo: the title, an audience line and a
 * now-playing line, with the last two falling back to the null_str string when their data is
 * missing. Unlike the program item bindings, it observes the item itself. A change notification
 * from the bean marks the binding dirty and schedules a rebind, without setPlayItem being called
 * again. executeBindings reads the bean once and derives two booleans. It records the chosen
 * branches as extra bits in its local copy of the flags, then builds only the strings those
 * branches need. The two ImageViews are located but not written here.
 */
package com.zalmelio.fm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.PlayingInfo;

public class ItemPlayingInfoBindingImpl extends ItemPlayingInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // sdv and iv_play have ids but no expressions, so they take slots 4 and 5, after the root and
    // the three bound text views.
    sViewsWithIds.put(R.id.sdv, 4);
    sViewsWithIds.put(R.id.iv_play, 5);
  }

  public ItemPlayingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root, 1 title, 2 freq, 3 count, 4 sdv, 5 iv_play, which the casts below read by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPlayingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable field, slot 0, which setPlayItem fills with the current PlayingInfo.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.count.setTag(null);
    this.freq.setTag(null);
    this.itemLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first full binding, so all three text views get a value even with no item set.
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
    // Only variable id 10 is accepted; any other id returns false and leaves the item unchanged.
    if (10 == variableId) {
      setPlayItem((com.zalmelio.fm.bean.PlayingInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPlayItem(@Nullable com.zalmelio.fm.bean.PlayingInfo PlayItem) {
    // Moves the change listener to the new item before it is stored, so later notifications come
    // from the current item; a null item leaves nothing registered in slot 0.
    updateRegistration(0, PlayItem);
    this.mPlayItem = PlayItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, so a change from any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePlayItem((com.zalmelio.fm.bean.PlayingInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlayItem(PlayingInfo PlayItem, int fieldId) {
    // Only field id 0 marks the item dirty; any other field id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared together, so a notification arriving during this pass leads
    // to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalmelio.fm.bean.PlayingInfo.NowplayingBean playItemNowplaying = null;
    int playItemAudienceCount = 0;
    java.lang.String playItemNowplayingTitle = null;
    boolean hasAudienceCount = false;
    boolean hasNowplayingTitle = false;
    java.lang.String playItemTitle = null;
    com.zalmelio.fm.bean.PlayingInfo playItem = mPlayItem;
    java.lang.String countText = null;
    java.lang.String freqText = null;
    java.lang.String countValue = null;
    java.lang.String freqValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (playItem != null) {
            // read playItem.audience_count
            playItemAudienceCount = playItem.getAudience_count();
            // read playItem.nowplaying
            playItemNowplaying = playItem.getNowplaying();
            // read playItem.title
            playItemTitle = playItem.getTitle();
        }


        // read playItem.audience_count != 0
        hasAudienceCount = playItemAudienceCount != 0;
        if (hasAudienceCount) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }


        if (playItemNowplaying != null) {
            // read playItem.nowplaying.title
            playItemNowplayingTitle = playItemNowplaying.getTitle();
        }


        // read playItem.nowplaying.title.length() > 0, a null title counts as empty
        hasNowplayingTitle = (playItemNowplayingTitle != null ? playItemNowplayingTitle.length() : 0) > 0;
        // A non-empty title sets 0x8 and an empty or null one sets 0x4; only 0x8 leads to the
        // now-playing text being built below.
        if (hasNowplayingTitle) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }

    // Runs only for a non-zero count: a count of 25 gives the audience_count string followed by
    // 25.
    if ((dirtyFlags & 0x20L) != 0) {
      // read @string/audience_count + playItem.audience_count
      countText = this.count.getResources().getString(R.string.audience_count) + playItemAudienceCount;
    }
    // Skipped for a missing or empty title, so the null_str fallback is chosen below instead.
    if ((dirtyFlags & 0x8L) != 0) {
      // read @string/now_playing + playItem.nowplaying.title
      freqText = this.freq.getResources().getString(R.string.now_playing) + playItemNowplayingTitle;
    }
    // A null item leaves the count at 0 and no nowplaying, so count and freq both show null_str
    // and the title is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        freqValue = hasNowplayingTitle ? freqText : this.freq.getResources().getString(R.string.null_str);
        countValue = hasAudienceCount ? countText : this.count.getResources().getString(R.string.null_str);

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, countValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freq, freqValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, playItemTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): playItem
      flag 1 (0x2L): null
    flag mapping end*/
}
