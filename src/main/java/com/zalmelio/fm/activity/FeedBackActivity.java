/*
 * Shows a feedback form whose submit button only checks that the text isn't blank. Blank input
 * gets a prompt; anything else gets a success toast and closes the screen. The click handler does
 * not send the text anywhere.
 */
package com.zalmelio.fm.activity;

import android.content.Context;
import android.os.Bundle;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseActivity;
import com.zalmelio.fm.databinding.ActivityFeedBackBinding;
import com.zalmelio.fm.drag.component.DaggerFeedBackComponent;
import com.zalmelio.fm.drag.moudle.FeedBackMoudle;
import com.zalmelio.fm.mvp.presenter.FeedBackPresenter;
import com.zalmelio.fm.mvp.viewmodel.FeedBackView;

import javax.inject.Inject;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackView, FeedBackPresenter>
        implements FeedBackView {
    // The existing injector writes both, in this order.
    @Inject
    Context context;
    @Inject
    FeedBackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView("意见反馈", R.layout.activity_feed_back);
        viewBlinding.tvSubmit.setOnClickListener(v -> {
            // trim makes input of nothing but spaces or newlines count as empty.
            if (viewBlinding.etContent.getText().toString().trim().isEmpty()) {
                showToast("请输入建议或意见");
            } else {
                showToast("提交成功");
                finish();
            }
        });
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void inject() {
        DaggerFeedBackComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .feedBackMoudle(new FeedBackMoudle(this))
                .build().inject(this);
    }

    /**
     * Status-view taps do nothing on this screen.
     */
    @Override
    protected void onStatusClick(int status) {
    }

    @Override
    public boolean isUseEvent() {
        return false;
    }
}
