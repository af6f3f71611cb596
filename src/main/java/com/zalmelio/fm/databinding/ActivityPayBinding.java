/*
 * Holds typed references to the payment screen's views: two payment-option TextViews, a CheckBox,
 * a return TextView, a RecyclerView, the pay button and the protocol text. It also offers a static
 * inflate that creates the layout through the data-binding library. ActivityPayBindingImpl
 * supplies the views from its mapped slots.
 */
package com.zalmelio.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmelio.fm.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAliPay;

  @NonNull
  public final TextView btnWxPay;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView ivReturn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Fields are set once from these arguments, and ivReturn is a TextView, not an ImageView.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAliPay, TextView btnWxPay, CheckBox checkbox, TextView ivReturn,
      RecyclerView recycler, TextView tvPay, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAliPay = btnAliPay;
    this.btnWxPay = btnWxPay;
    this.checkbox = checkbox;
    this.ivReturn = ivReturn;
    this.recycler = recycler;
    this.tvPay = tvPay;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Inflates activity_pay with no parent and without attaching, using the default
   * DataBindingComponent. inflateInternal returns whatever binding the library registers for that
   * layout, cast to ActivityPayBinding.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, DataBindingUtil.getDefaultComponent());
  }
}
