/*
 * Registration screen. It builds a checkbox label whose two bracketed titles open
 * ProtocolActivity. It then checks the username, password, confirmation and agreement box in a
 * fixed order, and sends a register request through RetrofitUtils only when every check passes. On
 * success it returns RESULT_OK to the caller with the entered username and password as extras,
 * then closes. The back arrow and the login link both just finish the screen.
 */
package com.zalmelio.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmelio.fm.databinding.ActivityRegisterBinding;
import com.zalmelio.fm.net.ApiResponse;
import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.rxjava.RequestListener;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate before initView runs, so the span click handlers and the
     * toasts can use it as a Context.
     */
    private Context context;
    private ActivityRegisterBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        context = this;
        initView();
    }

    private void initView() {
        initProtocol();
        viewBinding.ivReturn.setOnClickListener(v -> {
            finish();
        });

        viewBinding.tvLogin.setOnClickListener(v -> {
            finish();
        });

        viewBinding.tvRegister.setOnClickListener(v -> {
            register();
        });
    }

    /**
     * The label text is 19 characters long, and the span ranges below are 0-based, end-exclusive
     * indices into it.
     */
    private void initProtocol() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意《用户协议》和《隐私政策》");

        ClickableSpan proSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtocolActivity.startActivity(context, 0);
            }
        };

        ClickableSpan pricSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtocolActivity.startActivity(context, 1);
            }
        };
        // 《用户协议》 sits at indices 6 to 11, so end 12 covers both brackets and leaves 和 at 12 plain.
        // The second range, 13 to 19, covers 《隐私政策》 up to the end of the text. The two spans pass
        // 0 and 1 to ProtocolActivity.
        builder.setSpan(proSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(pricSpan, 13, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.cbProtocol.setText(builder);

        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1A33DE")), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1A33DE")), 13, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpans' onClick.
        viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting the text again after the color spans are added makes the label show the colored,
        // clickable version.
        viewBinding.cbProtocol.setText(builder);
    }

    /**
     * The checks run in this order and stop at the first failure with a toast, so each tap shows
     * at most one message. The network call happens only when all five checks pass.
     */
    private void register() {
        String name = viewBinding.etUsername.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        String rePassword = viewBinding.etConfirmPassword.getText().toString().trim();
        // Lengths are measured on the trimmed text. For example, "  ab  " counts as 2 and is
        // rejected, while an 11-character name passes.
        if (name.length() < 3 || name.length() > 11) {
            Toast.makeText(context, "请输入3-11位的用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            Toast.makeText(context, "请输入6-16位的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: "abc_123" is rejected because '_' is neither an ASCII letter nor a digit, while
        // "abc123" passes.
        if (hasSpecialCharacter(password)) {
            Toast.makeText(context, "密码只能输入字母和数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both entries are trimmed before comparing, so trailing spaces alone don't make them
        // differ.
        if (!password.equals(rePassword)) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!viewBinding.cbProtocol.isChecked()) {
            Toast.makeText(context, "请先勾选同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only onSuccess is overridden here.
        RetrofitUtils.request(context, true, RetrofitUtils.getRetrofit().register(new RegisterUserDto(name, password)), new RequestListener<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse registerUserResponse) {
                Toast.makeText(context, "注册成功！", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // Both extras are read again from the input fields when the response arrives.
                intent.putExtra("username", viewBinding.etUsername.getText().toString());
                intent.putExtra("password", viewBinding.etPassword.getText().toString());
                RegisterActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 判断字符串中是否包含特殊字符
     */
    private Boolean hasSpecialCharacter(String str) {
        // Any character other than an ASCII letter or digit. find() is true if one occurs
        // anywhere, so an empty string gives false.
        String regex = "[^a-zA-Z0-9]";
        Pattern all = Pattern.compile(regex);
        Matcher m = all.matcher(str);
        return m.find();
    }

}
