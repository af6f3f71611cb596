/*
 * Abstract binding for a search-history row: it exposes the keyword text view and the delete text
 * view and holds the history variable, whose setter the concrete subclass supplies so that it can
 * watch the object for changes.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.bean.SearchKeyWord;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected SearchKeyWord mHistory;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.tvDelete = tvDelete;
  }

  public abstract void setHistory(@Nullable SearchKeyWord history);
}
