/*
 * Abstract binding exposing one text view, noDataText, with no variables. The concrete class
 * passes the layout's root itself as that view.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataText;

  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataText = noDataText;
  }
}
