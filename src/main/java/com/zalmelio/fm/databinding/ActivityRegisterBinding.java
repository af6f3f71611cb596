/*
 * Wraps the activity_register layout with plain view binding. The static inflate builds the tree.
 * The private constructor looks up seven child views by id, including a confirm-password field
 * that the login layout lacks, and keeps them beside the root LinearLayout that getRoot returns.
 */
package com.zalmelio.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalmelio.fm.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView ivReturn;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.cbProtocol = rootView.findViewById(R.id.cb_protocol);
    this.etConfirmPassword = rootView.findViewById(R.id.et_confirm_password);
    this.etPassword = rootView.findViewById(R.id.et_password);
    this.etUsername = rootView.findViewById(R.id.et_username);
    this.ivReturn = rootView.findViewById(R.id.iv_return);
    this.tvLogin = rootView.findViewById(R.id.tv_login);
    this.tvRegister = rootView.findViewById(R.id.tv_register);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The cast needs the layout's top element to be
    // a LinearLayout, or a ClassCastException is thrown.
    View root = inflater.inflate(R.layout.activity_register, null, false);
    return new ActivityRegisterBinding((LinearLayout) root);
  }
}
