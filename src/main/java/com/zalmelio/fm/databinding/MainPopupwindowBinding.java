/*
 * Abstract binding for the main pop-up menu: it exposes five text views, one per menu entry, taken
 * in the constructor's parameter order, and binds no variables, so users of it only read the views
 * to show, hide or wire them.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCpuWeb;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvSelfAd;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWxgzh;

  protected MainPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCpuWeb, TextView tvNotify, TextView tvSelfAd, TextView tvShare, TextView tvWxgzh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCpuWeb = tvCpuWeb;
    this.tvNotify = tvNotify;
    this.tvSelfAd = tvSelfAd;
    this.tvShare = tvShare;
    this.tvWxgzh = tvWxgzh;
  }
}
