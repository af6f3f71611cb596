/*
 * Consent dialog whose message turns the two agreement titles in its text into links that open
 * ProtocolActivity, type 0 for the first and type 1 for the second; its two buttons forward the
 * user's choice to the listener.
 */
package com.zalmelio.fm.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zalmelio.fm.activity.ProtocolActivity;

/**
 * First-launch consent with links to the user agreement and the privacy policy. Only its buttons
 * close it.
 */
public class FirstProtocolDialog extends AlertDialog {
    /**
     * Must contain each linked title, because link finds it with indexOf; a missing title gives a
     * start of -1, and setSpan then throws.
     */
    private static final String TEXT = "欢迎使用收音机！在使用前请您仔细阅读《用户协议》和《隐私政策》。"
            + "我们会严格按照协议保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。";
    private ProtocolClickListener listener;

    public FirstProtocolDialog(Context context) {
        super(context);
        SpannableString text = new SpannableString(TEXT);
        link(text, "《用户协议》", 0);
        link(text, "《隐私政策》", 1);
        TextView message = new TextView(context);
        // This is 20 dp in pixels; at a density of 3.0 it comes to 60 px.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, 0);
        message.setText(text);
        // Without this movement method the clickable spans ignore taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        setTitle("用户协议与隐私政策");
        setView(message);
        setCancelable(false);
        // setListener must come before show, because both buttons call the listener unchecked.
        setButton(BUTTON_POSITIVE, "同意", (d, which) -> listener.onConsent());
        setButton(BUTTON_NEGATIVE, "不同意", (d, which) -> listener.onReject());
    }

    private void link(SpannableString text, String word, int type) {
        int start = TEXT.indexOf(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtocolActivity.startActivity(getContext(), type);
            }
        }, start, start + word.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public FirstProtocolDialog setListener(ProtocolClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ProtocolClickListener {
        void onConsent();

        void onReject();
    }
}
