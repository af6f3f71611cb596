/*
 * Declares the cover image and title views of a list item, plus the FavoriteBean variable whose
 * title the subclass shows in the title view.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.bean.FavoriteBean;

public abstract class ItemCollectAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView title;

  /**
   * A null favorite gives the title view null text on the next pass.
   */
  @Bindable
  protected FavoriteBean mFavorite;

  protected ItemCollectAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.title = title;
  }

  public abstract void setFavorite(@Nullable FavoriteBean favorite);
}
