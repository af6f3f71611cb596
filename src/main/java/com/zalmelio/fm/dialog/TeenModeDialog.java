/*
 * Teen mode introduction dialog. Its positive button passes control to the listener set through
 * setListener, and 我知道了 only closes the dialog.
 */
package com.zalmelio.fm.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The one-time teen mode tip; its button leads to the teen mode switch.
 */
public class TeenModeDialog extends AlertDialog {
    private OnConfirmListener listener;

    public TeenModeDialog(Context context) {
        super(context);
        setTitle("青少年模式");
        setMessage("为呵护未成年人健康成长，本应用推出青少年模式。开启后将隐藏分类和搜索，仅展示精选内容。");
        // The listener is invoked without a null check, so setListener must be called before the
        // dialog is shown.
        setButton(BUTTON_POSITIVE, "进入青少年模式", (d, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, "我知道了", (OnClickListener) null);
    }

    public TeenModeDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
