// Stand-in for com.hannesdorfmann.mosby.mvp.MvpPresenter (mosby 2).
package com.hannesdorfmann.mosby.mvp;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void detachView(boolean retainInstance);
}
