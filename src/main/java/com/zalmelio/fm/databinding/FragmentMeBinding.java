/*
 * Abstract binding for the me screen that holds thirteen views: eleven text views, one image view
 * and one linear layout. The static inflate method builds the binding from the fragment_me layout
 * through inflateInternal with the default binding component. It returns whichever concrete
 * binding the library creates for that layout. No variables are declared, so callers set every
 * view's content and listeners directly.
 */
package com.zalmelio.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView bad;

  @NonNull
  public final TextView good;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView payLayout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView teenMode;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNotLoginTip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView userAgreement;

  /**
   * Each argument is stored in the field of the same name. A caller that passes views in a
   * different order gets fields pointing at the wrong views, because most of them share the
   * TextView type and the compiler cannot catch a swap.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, TextView bad, TextView good, ImageView ivMember, LinearLayout llUserInfo,
      TextView payLayout, TextView privacyPolicy, TextView teenMode, TextView tvDeleteAccount,
      TextView tvExit, TextView tvNotLoginTip, TextView tvUsername, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.bad = bad;
    this.good = good;
    this.ivMember = ivMember;
    this.llUserInfo = llUserInfo;
    this.payLayout = payLayout;
    this.privacyPolicy = privacyPolicy;
    this.teenMode = teenMode;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvExit = tvExit;
    this.tvNotLoginTip = tvNotLoginTip;
    this.tvUsername = tvUsername;
    this.userAgreement = userAgreement;
  }

  /**
   * The root parent supplies layout parameters for the inflated view. With attachToRoot true the
   * view is also added to that parent, as with LayoutInflater.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component set globally for the app is
    // applied to this layout too.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
