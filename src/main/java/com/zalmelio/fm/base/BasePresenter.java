package com.zalmelio.fm.base;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

/**
 * A class, not an interface, and without @Inject members: the presenters' Dagger factories in the
 * components rely on both.
 */
public class BasePresenter<V extends BaseView> extends MvpBasePresenter<V> {
}
