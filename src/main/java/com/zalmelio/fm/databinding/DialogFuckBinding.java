/*
 * Abstract binding for a dialog layout that exposes its editable content field and its submit text
 * view. It declares no bound variables.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFuckBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubmit;

  protected DialogFuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }
}
