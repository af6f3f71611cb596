/*
 * A Dagger-created presenter for CpuWebView that adds nothing to BasePresenter.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.CpuWebView;

import javax.inject.Inject;

public class CpuWebPresenter extends BasePresenter<CpuWebView> {
    @Inject
    public CpuWebPresenter() {
    }
}
