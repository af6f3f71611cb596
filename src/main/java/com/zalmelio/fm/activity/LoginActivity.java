/*
 * Lets a user sign in with a username and password, or open RegisterActivity and come back with
 * the fields filled in. The login button runs local checks on length, characters and the agreement
 * checkbox, and sends a login request through RetrofitUtils only when all of them pass. On success
 * the credentials and returned login data are cached through CacheUtils, a successful
 * AutoLoginEvent is posted on the default EventBus, and the activity closes. The checkbox label
 * carries two tappable links to ProtocolActivity.
 */
package com.zalmelio.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalmelio.fm.databinding.ActivityLoginBinding;
import com.zalmelio.fm.net.CacheUtils;
import com.zalmelio.fm.net.DataResponse;
import com.zalmelio.fm.net.common.dto.RegisterUserDto;
import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.event.AutoLoginEvent;
import com.zalmelio.fm.net.rxjava.RequestListener;
import com.zalmelio.fm.net.rxjava.RetrofitUtils;
import com.zalmelio.fm.net.util.PublicUtil;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends AppCompatActivity {
    /**
     * Points at this activity; it is set in onCreate before initView so the listeners and
     * PublicUtil.getAppInfo get a non-null value.
     */
    private Context context;
    private ActivityLoginBinding viewBinding;
    /**
     * Tags the RegisterActivity launch so onActivityResult can tell its result apart.
     */
    public static int REGISTER_REQUEST_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        context = this;
        initView();
    }

    private void initView() {
        initProtocol();
        viewBinding.ivReturn.setOnClickListener(v -> finish());
        viewBinding.ivIcon.setImageResource(PublicUtil.getAppInfo(context).applicationInfo.icon);
        viewBinding.tvRegister.setOnClickListener(v -> startActivityForResult(new Intent(context, RegisterActivity.class), REGISTER_REQUEST_CODE));
        viewBinding.tvLogin.setOnClickListener(v -> onLogin());
    }

    private void initProtocol() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("已阅读并同意《用户协议》和《隐私政策》");
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ProtocolActivity.startActivity(context, 0);
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ProtocolActivity.startActivity(context, 1);
            }
        };
        // In 已阅读并同意《用户协议》和《隐私政策》, offsets 6 to 12 cover 《用户协议》 (characters 6 through 11) and 13 to
        // the end cover 《隐私政策》; the offsets must change if the text does.
        spannableStringBuilder.setSpan(userAgreementSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyPolicySpan, 13, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.cbProtocol.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1A33DE")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1A33DE")), 13, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets taps reach the ClickableSpans; without it the links do nothing.
        viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again after the colour spans are added, so the displayed text includes
        // them.
        viewBinding.cbProtocol.setText(spannableStringBuilder);
    }

    private void onLogin() {
        // Both inputs are trimmed, so leading or trailing spaces neither count toward the length
        // limits nor reach the server.
        String username = viewBinding.etUsername.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        // Checks run in this order and stop at the first failure with a toast. For example,
        // username "ab" is rejected here, "abc" with password "abc12" fails the next check at 5
        // characters, and "abc_123" fails the character check.
        if (username.length() < 3 || username.length() > 11) {
            Toast.makeText(context, "请输入3-11位的用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() < 6 || password.length() > 16) {
            Toast.makeText(context, "请输入6-16位的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (hasSpecialCharacter(password)) {
            Toast.makeText(context, "密码只能输入字母和数字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!viewBinding.cbProtocol.isChecked()) {
            Toast.makeText(context, "请先勾选同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only onSuccess is handled here; the cached values are the same trimmed strings that were
        // sent.
        RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().login(new RegisterUserDto(username, password)), new RequestListener<DataResponse<LoginVO>>() {
            @Override
            public void onSuccess(DataResponse<LoginVO> data) {
                CacheUtils.setUserNamePassword(username, password);
                CacheUtils.setLoginData(data.getData());
                // Listeners on the default EventBus hear of the login before the activity closes.
                EventBus.getDefault().post(new AutoLoginEvent().setSuccess(true));
                LoginActivity.this.finish();
            }
        });
    }

    /**
     * Returns true when any character other than an ASCII letter or digit appears anywhere in the
     * string. The pattern is compiled on every call.
     */
    private Boolean hasSpecialCharacter(String string) {
        // 正则表达式模式
        String pattern = "[^a-zA-Z0-9]";
        // 创建 Pattern 对象
        Pattern r = Pattern.compile(pattern);
        // find stops at the first non-alphanumeric character: "abc_123" matches at the underscore
        // and returns true, while "abc123" and an empty string return false.
        Matcher m = r.matcher(string);
        return m.find();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled registration or a result without data leaves
        // the fields as they were.
        if (requestCode == REGISTER_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String username = data.getStringExtra("username");
            String password = data.getStringExtra("password");
            // Each extra is applied only if present, so a missing one keeps whatever the user
            // typed.
            if (username != null) {
                viewBinding.etUsername.setText(username);
            }
            if (password != null) {
                viewBinding.etPassword.setText(password);
            }
        }
    }
}
