/*
 * A Dagger-created presenter for NowFragmentView that adds nothing to BasePresenter.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.NowFragmentView;

import javax.inject.Inject;

public class NowFragmentPresenter extends BasePresenter<NowFragmentView> {
    @Inject
    public NowFragmentPresenter() {
    }
}
