/*
 * Typed handles to the channel detail page: the cover image; the title, description and audience
 * texts; the favourite and play texts; the program list; and the ad container. Each is final and
 * set once by ActivityChannelInfoBindingImpl. The layout holds no variables, so pages write to
 * these views directly.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitle;

  protected ActivityChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLinearLayout, ImageView ivCover, RecyclerView recycler, TextView tvAudience,
      TextView tvDescription, TextView tvFavorite, TextView tvPlay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLinearLayout = adLinearLayout;
    this.ivCover = ivCover;
    this.recycler = recycler;
    this.tvAudience = tvAudience;
    this.tvDescription = tvDescription;
    this.tvFavorite = tvFavorite;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }
}
