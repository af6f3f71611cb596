/*
 * Gives every MVP page one lifecycle and one frame. onCreate injects first, then lets mosby build
 * the presenter, then adds the activity to the shared ActivityManager and, if isUseEvent() is
 * true, to the EventBus; onDestroy undoes both. A subclass calls initView once it knows its
 * layout, and the BaseView methods then switch the frame between the body and a tappable status
 * text whose clicks come back through onStatusClick.
 */
package com.zalmelio.fm.base;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;
import com.zalmelio.fm.databinding.ActivityBaseBinding;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.utils.T;
import com.hannesdorfmann.mosby.mvp.MvpActivity;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Activity base (MVP + Dagger 2 + data binding): the page is activity_base, a title bar above the
 * subclass's layout, with a status text that stands in for the body when there is nothing to show.
 */
public abstract class BaseActivity<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends MvpActivity<V, P> implements BaseView {
    // Dagger writes the members injector from this order; the components expect it.
    @Inject
    Context context;
    @Inject
    LoadingDialog dialog;
    @Inject
    ActivityManager activityManager;
    @Inject
    EventBus eventBus;
    protected B viewBlinding;
    protected ActivityBaseBinding baseBinding;

    protected abstract void inject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super: mosby's onCreate asks createPresenter() for the injected presenter.
        inject();
        super.onCreate(savedInstanceState);
        activityManager.add(this);
        // onDestroy asks isUseEvent() again before unregistering, so register and unregister pair
        // up only while it gives the same answer both times.
        if (isUseEvent())
            eventBus.register(this);
    }

    /**
     * The page without a title bar.
     */
    protected void initView(int layoutId) {
        initView(null, layoutId);
    }

    /**
     * baseBinding stays null until this runs, so the status and body methods below work only after
     * it. A null title hides the whole title bar and sets no back listener; otherwise back goes to
     * leftClick().
     */
    protected void initView(String title, int layoutId) {
        baseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        if (title == null) {
            baseBinding.titleBar.setVisibility(View.GONE);
        } else {
            baseBinding.centerTitle.setText(title);
            baseBinding.leftBack.setOnClickListener(v -> leftClick());
        }
        // setFlags replaces all of the text paint's flags with the underline flag alone rather
        // than adding it.
        baseBinding.noDataText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Attaches the page layout inside base_body, and viewBlinding is the subclass's handle to
        // it.
        viewBlinding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, baseBinding.baseBody, true);
        setContentView(baseBinding.getRoot());
    }

    protected void leftClick() {
        finish();
    }

    @Override
    public void showLoadingDialog() {
        dialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        dialog.dismiss();
    }

    @Override
    public void showToast(String msg) {
        T.showShort(context, msg);
    }

    @Override
    public void showEmptyPager() {
        showStatus("暂无数据,点击重试!", BaseFragment.EMPTY_VIEW);
    }

    @Override
    public void showRequestFailPager() {
        showStatus("网络繁忙,点击重试!", BaseFragment.LOAD_FAIL_VIEW);
    }

    @Override
    public void showNetErrorPager() {
        showStatus("暂无网络,点击重试!", BaseFragment.NET_ERROR_VIEW);
    }

    /**
     * Each call sets a new click listener, so a tap reports the status of the last call, e.g.
     * NET_ERROR_VIEW after showNetErrorPager.
     */
    private void showStatus(String text, int status) {
        baseBinding.baseBody.setVisibility(View.GONE);
        baseBinding.noDataText.setVisibility(View.VISIBLE);
        baseBinding.noDataText.setText(text);
        baseBinding.noDataText.setOnClickListener(view -> onStatusClick(status));
    }

    /**
     * Undoes showStatus; showBodyView only shows the body and leaves the status text as it was.
     */
    @Override
    public void hidePager() {
        baseBinding.baseBody.setVisibility(View.VISIBLE);
        baseBinding.noDataText.setVisibility(View.GONE);
    }

    @Override
    public void showBodyView() {
        baseBinding.baseBody.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBodyView() {
        baseBinding.baseBody.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the manager's list, so a later finishAll() does not reach this activity.
        activityManager.remove(this);
        if (isUseEvent())
            eventBus.unregister(this);
    }

    /**
     * Gets BaseFragment.EMPTY_VIEW, LOAD_FAIL_VIEW or NET_ERROR_VIEW, whichever status text was
     * tapped.
     */
    protected abstract void onStatusClick(int status);

    public abstract boolean isUseEvent();
}
