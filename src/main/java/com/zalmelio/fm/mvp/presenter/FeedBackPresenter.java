/*
 * A Dagger-created presenter for FeedBackView that adds nothing to BasePresenter.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.FeedBackView;

import javax.inject.Inject;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    @Inject
    public FeedBackPresenter() {
    }
}
