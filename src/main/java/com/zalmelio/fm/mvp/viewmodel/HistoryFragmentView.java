/*
 * Receives the whole play history each time it is read or changed.
 */
package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;
import com.zalmelio.fm.bean.FavoriteBean;

import java.util.List;

public interface HistoryFragmentView extends BaseView {
    void showList(List<FavoriteBean> list);
}
