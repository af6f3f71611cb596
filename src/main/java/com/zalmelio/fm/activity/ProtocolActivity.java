/*
 * Shows one agreement, chosen by the int extra type. That value indexes the paired title and text
 * arrays, and a missing extra shows the first.
 */
package com.zalmelio.fm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseTitleActivity;
import com.zalmelio.fm.databinding.ActivityProtocolBinding;

/**
 * The agreements, by type: 0 用户协议, 1 隐私政策, 2 会员服务协议.
 */
public class ProtocolActivity extends BaseTitleActivity {
    private static final String[] TITLES = {"用户协议", "隐私政策", "会员服务协议"};
    private static final int[] TEXTS = {R.string.user_agreement, R.string.privacy_policy, R.string.vip_agreement};

    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, ProtocolActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must pass 0, 1 or 2, because the value indexes both arrays directly.
        int type = getIntent().getIntExtra("type", 0);
        ActivityProtocolBinding binding = setContentView(TITLES[type], R.layout.activity_protocol);
        binding.tvContent.setText(TEXTS[type]);
    }
}
