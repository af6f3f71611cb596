/*
 * Holds a typed reference to the single TextView of the protocol layout, which
 * ActivityProtocolBindingImpl supplies.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }
}
