/*
 * Builds a titled page in one call. It inflates the activity_base frame, sets the title and a back
 * button that finishes, inflates the given layout into base_body and installs the frame. It
 * returns the inner binding typed as the caller's B.
 */
package com.zalmelio.fm.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;
import com.zalmelio.fm.databinding.ActivityBaseBinding;

/**
 * A plain page, with no presenter or injection, under the same title bar as BaseActivity.
 */
public class BaseTitleActivity extends AppCompatActivity {
    protected <B extends ViewDataBinding> B setContentView(String title, int layoutId) {
        ActivityBaseBinding base = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        base.centerTitle.setText(title);
        base.leftBack.setOnClickListener(v -> finish());
        B binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, base.baseBody, true);
        setContentView(base.getRoot());
        return binding;
    }
}
