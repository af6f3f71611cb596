/*
 * Title-less feedback dialog: tapping submit hands the current text of the content field, which
 * may be empty, to the injected listener.
 */
package com.zalmelio.fm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalmelio.fm.R;
import com.zalmelio.fm.databinding.DialogFuckBinding;

import javax.inject.Inject;

/**
 * Feedback text; the listener decides whether it closes.
 */
public class FuckDialog extends Dialog {
    /**
     * Set by field injection after the constructor runs, so it must be in place before submit is
     * tapped.
     */
    @Inject
    UpLoadListener listener;

    @Inject
    public FuckDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogFuckBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_fuck, null, false);
        setContentView(binding.getRoot());
        binding.tvSubmit.setOnClickListener(v -> listener.onUpload(binding.etContent.getText().toString()));
    }

    public interface UpLoadListener {
        void onUpload(String information);
    }
}
