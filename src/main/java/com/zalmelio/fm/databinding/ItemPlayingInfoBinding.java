/*
 * Binds the item_playing_info layout to a PlayingInfo item. It exposes three TextViews, the root
 * RelativeLayout and two ImageViews as final fields assigned once in the constructor. Instances
 * come from the inflate overloads, which build the view tree, or from bind, which wraps a view
 * already inflated from item_playing_info. Each overload passes that layout id to ViewDataBinding.
 * The item is supplied through the abstract setPlayItem and returned by getPlayItem.
 */
package com.zalmelio.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.PlayingInfo;

public abstract class ItemPlayingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView freq;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public final TextView title;

  /**
   * The implementation's setPlayItem writes this field and also registers for change notifications
   * from the item; it stays null until an item is set.
   */
  @Bindable
  protected PlayingInfo mPlayItem;

  protected ItemPlayingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView freq, RelativeLayout itemLayout, ImageView ivPlay, ImageView sdv,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.freq = freq;
    this.itemLayout = itemLayout;
    this.ivPlay = ivPlay;
    this.sdv = sdv;
    this.title = title;
  }

  public abstract void setPlayItem(@Nullable PlayingInfo playItem);

  @Nullable
  public PlayingInfo getPlayItem() {
    return mPlayItem;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers without one can inflate directly.
   */
  @NonNull
  public static ItemPlayingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view is attached to it only when attachToRoot is true,
    // following LayoutInflater.
    return ViewDataBinding.<ItemPlayingInfoBinding>inflateInternal(inflater, R.layout.item_playing_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view is returned detached and with no layout params from a
    // container.
    return ViewDataBinding.<ItemPlayingInfoBinding>inflateInternal(inflater, R.layout.item_playing_info, null, false, component);
  }

  @NonNull
  public static ItemPlayingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be inflated from item_playing_info, because that layout id decides which
    // binding class is made for the cast.
    return (ItemPlayingInfoBinding)bind(component, view, R.layout.item_playing_info);
  }
}
