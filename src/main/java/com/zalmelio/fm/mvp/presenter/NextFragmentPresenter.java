/*
 * A Dagger-created presenter for NextFragmentView with nothing beyond BasePresenter.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.NextFragmentView;

import javax.inject.Inject;

public class NextFragmentPresenter extends BasePresenter<NextFragmentView> {
    @Inject
    public NextFragmentPresenter() {
    }
}
