/*
 * Confirmation dialog shown before teen mode is switched off. The positive 关闭 button hands control
 * to the listener given through setListener, and 取消 just dismisses.
 */
package com.zalmelio.fm.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks before teen mode is turned off.
 */
public class TeenModeCloseTipDialog extends AlertDialog {
    private OnConfirmListener listener;

    public TeenModeCloseTipDialog(Activity activity) {
        super(activity);
        setTitle("温馨提示");
        setMessage("确定关闭青少年模式吗？");
        // The listener is called here without a null check, so setListener must run before the
        // user can tap this button.
        setButton(BUTTON_POSITIVE, "关闭", (d, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }

    public TeenModeCloseTipDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
