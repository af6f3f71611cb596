/*
 * Plain dialog that only shows the loading layout; injection builds it from a Context.
 */
package com.zalmelio.fm.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zalmelio.fm.R;

import javax.inject.Inject;

public class LoadingDialog extends Dialog {

    @Inject
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
    }
}
