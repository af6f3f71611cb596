/*
 * A Dagger-created presenter for ClassifyFragmentView with no methods of its own beyond
 * BasePresenter.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.ClassifyFragmentView;

import javax.inject.Inject;

public class ClassifyFragmentPresenter extends BasePresenter<ClassifyFragmentView> {
    @Inject
    public ClassifyFragmentPresenter() {
    }
}
