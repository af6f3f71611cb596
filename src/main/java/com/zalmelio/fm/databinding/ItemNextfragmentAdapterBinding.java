/*
 * Binds the item_nextfragment_adapter layout to a ProgramBean. It exposes the root RelativeLayout
 * and four TextViews as final fields, which the implementing constructor fills once. Callers get
 * an instance from an inflate overload, which builds a new view tree, or from bind, which wraps a
 * view already inflated from that layout. Every overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. The program goes in through the abstract setProgram and comes back
 * out through getProgram.
 */
package com.zalmelio.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.ProgramBean;

public abstract class ItemNextfragmentAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView listen;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView title;

  /**
   * The implementation's setProgram writes this field and then schedules the view refresh, so
   * getProgram returns whatever was last set, or null before any set.
   */
  @Bindable
  protected ProgramBean mProgram;

  protected ItemNextfragmentAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, TextView listen, TextView playTime, TextView player,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.listen = listen;
    this.playTime = playTime;
    this.player = player;
    this.title = title;
  }

  public abstract void setProgram(@Nullable ProgramBean program);

  @Nullable
  public ProgramBean getProgram() {
    return mProgram;
  }

  /**
   * Supplies the default binding component from DataBindingUtil, so callers that have no component
   * of their own can use this shorter form.
   */
  @NonNull
  public static ItemNextfragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextfragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params, and the new
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemNextfragmentAdapterBinding>inflateInternal(inflater, R.layout.item_nextfragment_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextfragmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextfragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no layout params from
    // a container.
    return ViewDataBinding.<ItemNextfragmentAdapterBinding>inflateInternal(inflater, R.layout.item_nextfragment_adapter, null, false, component);
  }

  @NonNull
  public static ItemNextfragmentAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextfragmentAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_nextfragment_adapter, because the layout id decides which
    // binding class is created for the cast.
    return (ItemNextfragmentAdapterBinding)bind(component, view, R.layout.item_nextfragment_adapter);
  }
}
