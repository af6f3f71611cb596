/*
 * Password prompt built as an AlertDialog with a masked text field; pressing the positive button
 * with a non-empty entry passes the entry and the dialog to the listener, while an empty entry
 * only raises a toast.
 */
package com.zalmelio.fm.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.zalmelio.fm.utils.T;

/**
 * Asks for the account password; an empty entry is refused.
 */
public class DialogInputPassword extends AlertDialog {
    /**
     * Must be set through setListener before the positive button is pressed with text, because the
     * click calls it without a check.
     */
    private OnPasswordListener listener;

    public DialogInputPassword(Context context) {
        super(context);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint("请输入登录密码");
        setTitle("验证密码");
        setView(input);
        setButton(BUTTON_POSITIVE, "确定", (d, which) -> {
            String password = input.getText().toString();
            if (password.isEmpty()) {
                T.showShort(context, "请输入密码");
            } else {
                listener.onPassword(this, password);
            }
        });
        // With a null listener this button only closes the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }

    public DialogInputPassword setListener(OnPasswordListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPasswordListener {
        void onPassword(DialogInputPassword dialog, String password);
    }
}
