/*
 * Concrete binding for the channel item: setChannel stores the bean, marks it dirty and asks for a
 * rebind, and executeBindings later copies the channel's title into the title view. A long of
 * dirty bits, read and cleared under the object's lock, records what changed between rebinds.
 */
package com.zalmelio.fm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalmelio.fm.bean.ChannelBean;

public class ItemProvinceAdapterBindingImpl extends ItemProvinceAdapterBinding {

  public ItemProvinceAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects one view slot from the root, and slot 0 becomes the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemProvinceAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything, so the title is set even before any channel arrives, with
      // null text.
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
    if (2 == variableId) {
      setChannel((ChannelBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setChannel(@Nullable ChannelBean Channel) {
    this.mChannel = Channel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
    ChannelBean channel = mChannel;
    String channelTitle = null;
    // The mask 0x3 covers a new channel (0x1) and a full invalidate (0x2); for example, setChannel
    // right after construction leaves 0x3, and one pass sets the text once.
    if ((dirtyFlags & 0x3L) != 0) {
      if (channel != null) {
        channelTitle = channel.getTitle();
      }
      TextViewBindingAdapter.setText(this.title, channelTitle);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
