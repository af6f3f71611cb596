/*
 * Shows the titled about screen. The base class inflates the layout and returns its binding, and
 * this screen then fills the version line with the installed app's version name.
 */
package com.zalmelio.fm.activity;

import android.os.Bundle;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseTitleActivity;
import com.zalmelio.fm.databinding.ActivityAboutBinding;
import com.zalmelio.fm.utils.PublicUtil;

/**
 * The app's icon, name and version.
 */
public class AboutActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = setContentView("关于我们", R.layout.activity_about);
        binding.tvVersion.setText("版本号：" + PublicUtil.getAppInfo().versionName);
    }
}
