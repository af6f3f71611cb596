/*
 * Exit confirmation: cancel only closes the dialog, while confirm closes it and then calls
 * finishAll on the app component's activity manager.
 */
package com.zalmelio.fm.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.databinding.DialogExitBinding;

/**
 * Confirms leaving the app; confirming closes every open screen.
 */
public class ExitDialog extends Dialog {
    public ExitDialog(Activity activity) {
        super(activity);
        // Removing the title must come before setContentView, or the window rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogExitBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_exit, null, false);
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            MyApplication.getAppComponent().activityManager().finishAll();
        });
    }
}
