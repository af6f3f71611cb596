/*
 * Declares the typed views of its layout and the PlayerFragment variable that the implementing
 * class uses for its click listeners. The constructor sets the seven views once and they never
 * change. The handler is kept in mHandler through setHandler, which each subclass must implement.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.fragment.PlayerFragment;
import com.zalmelio.fm.view.HomePlayerDiscView;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final HomePlayerDiscView homePlayerDiscView;

  @NonNull
  public final TextView musicsPlayerCurrentTime;

  @NonNull
  public final TextView musicsPlayerName;

  @NonNull
  public final ImageView musicsPlayerPlayCtrlBtn;

  @NonNull
  public final SeekBar musicsPlayerSeekbar;

  @NonNull
  public final TextView musicsPlayerSongerName;

  @NonNull
  public final TextView musicsPlayerTotalTime;

  /**
   * The subclass's click listeners read this field at tap time. It may be null, in which case taps
   * do nothing.
   */
  @Bindable
  protected PlayerFragment mHandler;

  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomePlayerDiscView homePlayerDiscView, TextView musicsPlayerCurrentTime,
      TextView musicsPlayerName, ImageView musicsPlayerPlayCtrlBtn, SeekBar musicsPlayerSeekbar,
      TextView musicsPlayerSongerName, TextView musicsPlayerTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePlayerDiscView = homePlayerDiscView;
    this.musicsPlayerCurrentTime = musicsPlayerCurrentTime;
    this.musicsPlayerName = musicsPlayerName;
    this.musicsPlayerPlayCtrlBtn = musicsPlayerPlayCtrlBtn;
    this.musicsPlayerSeekbar = musicsPlayerSeekbar;
    this.musicsPlayerSongerName = musicsPlayerSongerName;
    this.musicsPlayerTotalTime = musicsPlayerTotalTime;
  }

  /**
   * Implementations store the handler and schedule a rebind. Passing null is allowed.
   */
  public abstract void setHandler(@Nullable PlayerFragment handler);
}
