/*
 * Agreement prompt: the positive button passes its own Button view to the listener set by
 * setOnConfirmClickListener, and the neutral button opens ProtocolActivity with type 2.
 */
package com.zalmelio.fm.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.zalmelio.fm.activity.ProtocolActivity;

/**
 * Asks to accept the membership agreement before paying; the agreement itself can be read first.
 */
public class DialogVipAgreementConfirm extends AlertDialog {
    /**
     * Must be set before the positive button is pressed, because the click calls it unchecked.
     */
    private View.OnClickListener listener;

    public DialogVipAgreementConfirm(Context context) {
        super(context);
        setTitle("温馨提示");
        setMessage("开通会员前请阅读并同意《会员服务协议》");
        setButton(BUTTON_POSITIVE, "同意并支付", (d, which) -> listener.onClick(getButton(which)));
        setButton(BUTTON_NEUTRAL, "查看协议", (d, which) -> ProtocolActivity.startActivity(context, 2));
        // Cancel only closes the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }

    public DialogVipAgreementConfirm setOnConfirmClickListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
