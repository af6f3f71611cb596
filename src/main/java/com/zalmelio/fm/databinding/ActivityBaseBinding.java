/*
 * Typed handles to the activity_base frame that BaseActivity and BaseTitleActivity fill. They
 * cover the title bar with its back and title texts, the base_body container that receives each
 * page's layout, and the status text that can take the body's place. All are final and set once at
 * construction.
 */
package com.zalmelio.fm.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseBody;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView leftBack;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RelativeLayout titleBar;

  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseBody, TextView centerTitle, TextView leftBack, TextView noDataText,
      RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBody = baseBody;
    this.centerTitle = centerTitle;
    this.leftBack = leftBack;
    this.noDataText = noDataText;
    this.titleBar = titleBar;
  }
}
