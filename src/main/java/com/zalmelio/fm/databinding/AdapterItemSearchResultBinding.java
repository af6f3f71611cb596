/*
 * Abstract binding for one search result row: it holds the row's title and description text views
 * and its cover image. It also keeps the SearchResult item, which the concrete class copies into
 * the two texts.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.bean.SearchResult;

public abstract class AdapterItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView title;

  /**
   * Holds the last item given to setItem and may be null; a null item leaves both texts empty on
   * the next pass.
   */
  @Bindable
  protected SearchResult mItem;

  protected AdapterItemSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView ivCover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.ivCover = ivCover;
    this.title = title;
  }

  public abstract void setItem(@Nullable SearchResult item);
}
