/*
 * Receives the category list once NaviFragmentPresenter has loaded it.
 */
package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;
import com.zalmelio.fm.bean.ChannelBean;

import java.util.List;

public interface NaviFragmentView extends BaseView {
    void refreshData(List<ChannelBean> list);
}
