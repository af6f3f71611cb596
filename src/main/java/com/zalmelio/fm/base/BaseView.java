/*
 * The calls presenters make on a page: loading dialog, toast, and the frame's body and status
 * views. BaseActivity implements all of them.
 */
package com.zalmelio.fm.base;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseView extends MvpView {
    void showLoadingDialog();

    void hideLoadingDialog();

    void showToast(String msg);

    void showEmptyPager();

    void showRequestFailPager();

    void showNetErrorPager();

    void hidePager();

    void showBodyView();

    void hideBodyView();
}
