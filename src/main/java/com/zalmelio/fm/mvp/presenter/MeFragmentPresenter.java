/*
 * A Dagger-created presenter for MeFragmentView that adds nothing to BasePresenter.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.MeFragmentView;

import javax.inject.Inject;

public class MeFragmentPresenter extends BasePresenter<MeFragmentView> {
    @Inject
    public MeFragmentPresenter() {
    }
}
