/*
 * A screen contract that adds nothing to BaseView.
 */
package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;

public interface PlayerFragmentView extends BaseView {
}
