/*
 * Abstract binding for the search-history footer row; it exposes only the clear text view and
 * binds no variables.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHistoryBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  protected ItemSearchHistoryBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
  }
}
