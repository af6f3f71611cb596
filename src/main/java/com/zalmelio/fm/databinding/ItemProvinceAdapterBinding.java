/*
 * Abstract binding for a layout that shows one channel: it holds the layout's title text view and
 * the channel variable, and leaves the setter for that variable to its concrete subclass.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.bean.ChannelBean;

public abstract class ItemProvinceAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected ChannelBean mChannel;

  protected ItemProvinceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setChannel(@Nullable ChannelBean channel);
}
