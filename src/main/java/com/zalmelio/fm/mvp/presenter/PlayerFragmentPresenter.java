/*
 * A Dagger-created presenter for PlayerFragmentView with nothing beyond BasePresenter.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.mvp.viewmodel.PlayerFragmentView;

import javax.inject.Inject;

public class PlayerFragmentPresenter extends BasePresenter<PlayerFragmentView> {
    @Inject
    public PlayerFragmentPresenter() {
    }
}
