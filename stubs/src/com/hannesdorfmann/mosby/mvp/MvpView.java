// Stand-in for com.hannesdorfmann.mosby.mvp.MvpView (mosby 2).
package com.hannesdorfmann.mosby.mvp;

public interface MvpView {
}
