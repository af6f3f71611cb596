/*
 * Base for Mosby MVP fragments that combines Dagger field injection, optional EventBus
 * registration and a shared status layout. onCreate calls the subclass inject() to fill the
 * injected fields, then registers with EventBus when isUseEvent() is true; onDestroy undoes that.
 * Subclasses pass their layout to loadView, which returns a FrameLayout with the body view
 * underneath and a base layout holding a status text on top. The show*Pager methods hide the body
 * and show that text with a message and a click handler that reports the state through
 * onStatusClick, so loadView must have run before any of them.
 */
package com.zalmelio.fm.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmelio.fm.R;
import com.zalmelio.fm.databinding.FragmentBaseBinding;
import com.zalmelio.fm.dialog.LoadingDialog;
import com.zalmelio.fm.utils.T;
import com.hannesdorfmann.mosby.mvp.MvpFragment;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 备注：Fragment基类(基于MVP+Dagger2+Databinding)
 */

public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends MvpFragment<V, P> implements BaseView {
    /**
     * Status codes passed to onStatusClick: showEmptyPager sends 0, showRequestFailPager sends 1,
     * showNetErrorPager sends 2.
     */
    public static final int EMPTY_VIEW = 0;
    public static final int LOAD_FAIL_VIEW = 1;
    public static final int NET_ERROR_VIEW = 2;
    protected B fragmentBlinding;//Databinding
    protected View bodyView; //Fragment的视图
    /**
     * Injected fields are package-private so the generated injector in this package can assign
     * them directly; they stay null until inject() runs.
     */
    @Inject
    Context context;
    @Inject
    LoadingDialog dialog;//加载dialog
    @Inject
    EventBus eventBus;
    protected FragmentBaseBinding fragmentBaseBinding; //- 基类布局的databinding
    protected Resources resources;
    private FrameLayout viewContainer = null; //Fragment基类视图容器
    protected abstract void inject();

    /**
     * 获取dagger inject对象||EventBus
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resources = getResources();
        // inject() must come before the registration check, because eventBus is null until
        // injection fills it.
        inject();
        // Registration here and unregistration in onDestroy are both guarded by isUseEvent(), so
        // it must return the same answer at both points.
        if (isUseEvent())
            eventBus.register(this);
    }

    /**
     * 提供 loadView 便捷方法
     */
    protected View loadView(int layoutId, ViewGroup parent, Context context) {
        // attachToRoot is false: the parent only supplies layout params, and the view is attached
        // later inside the container built by the other overload.
        View bodyView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return loadView(bodyView, context);
    }


    /**
     * 填充Fragment布局
     */
    protected View loadView(View bodyView, Context context) {
        // A null body returns null before any container or binding is built, so bodyView and
        // fragmentBaseBinding keep their earlier values.
        if (bodyView == null) {
            return null;
        }

        resources = getResources();

        // Inflated with no root, so the base layout's own root layout_* attributes are not
        // applied.
        View baseLayout = LayoutInflater.from(context).inflate(
                R.layout.fragment_base, null);
        //base_layout对应的Databinding
        fragmentBaseBinding = DataBindingUtil.bind(baseLayout);

        //当前布局,使用ViewDataBinding提供该对象的Databinding
        this.bodyView = bodyView;
        fragmentBlinding = DataBindingUtil.bind(bodyView); //允许重复绑定&获取DataBinding对象

        viewContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        viewContainer.addView(this.bodyView, params);

        //设置文字样式
        fragmentBaseBinding.noDataText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Added after the body, so the base layout is drawn above it. With no params given,
        // FrameLayout's default params apply.
        viewContainer.addView(baseLayout);

        return viewContainer;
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
       T.showShort(context,msg);
    }

    /**
     * Each status method replaces the text's click listener, so a tap reports only the most recent
     * state shown.
     */
    @Override
    public void showEmptyPager() {
        bodyView.setVisibility(View.GONE);
        fragmentBaseBinding.noDataText.setVisibility(View.VISIBLE);
        fragmentBaseBinding.noDataText.setText("\u6682\u65e0\u6570\u636e,\u70b9\u51fb\u91cd\u8bd5!");
        fragmentBaseBinding.noDataText.setOnClickListener(view -> onStatusClick(EMPTY_VIEW));
    }

    @Override
    public void showRequestFailPager() {
        bodyView.setVisibility(View.GONE);
        fragmentBaseBinding.noDataText.setVisibility(View.VISIBLE);
        fragmentBaseBinding.noDataText.setText("\u7f51\u7edc\u7e41\u5fd9,\u70b9\u51fb\u91cd\u8bd5!");
        fragmentBaseBinding.noDataText.setOnClickListener(view -> onStatusClick(LOAD_FAIL_VIEW));
    }

    @Override
    public void showNetErrorPager() {
        bodyView.setVisibility(View.GONE);
        fragmentBaseBinding.noDataText.setVisibility(View.VISIBLE);
        fragmentBaseBinding.noDataText.setText("\u6682\u65e0\u7f51\u7edc,\u70b9\u51fb\u91cd\u8bd5!");
        fragmentBaseBinding.noDataText.setOnClickListener(view -> onStatusClick(NET_ERROR_VIEW));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog reference is released here, so showLoadingDialog and hideLoadingDialog are
        // not meant to be called after destruction.
        dialog = null;
        if (isUseEvent())
            eventBus.unregister(this);
    }


    /*页面状态切换方法*/

    /**
     * 让页面正常显示
     */
    @Override
    public void hidePager() {
        // Reverses the show*Pager methods by showing the body again and hiding the status text.
        bodyView.setVisibility(View.VISIBLE);
        fragmentBaseBinding.noDataText.setVisibility(View.GONE);
    }

    @Override
    public void showBodyView() {
        // Toggles only the body, and leaves the status text's visibility as it is.
        bodyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBodyView() {
        bodyView.setVisibility(View.GONE);
    }


    /**
     * Receives EMPTY_VIEW, LOAD_FAIL_VIEW or NET_ERROR_VIEW when the user taps the status text.
     */
    protected abstract void onStatusClick(int status);


    public abstract boolean isUseEvent();
}
