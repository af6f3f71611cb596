/*
 * Hands the stored play history to HistoryFragmentView. delete removes an entry by its channel_id
 * and then calls getList, so the view redraws from the store rather than patching its rows.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.mvp.viewmodel.HistoryFragmentView;

import javax.inject.Inject;

public class HistoryFragmentPresenter extends BasePresenter<HistoryFragmentView> {
    @Inject
    HistoryDBAPI history;

    @Inject
    public HistoryFragmentPresenter() {
    }

    public void getList() {
        getView().showList(history.getAll());
    }

    public void delete(FavoriteBean bean) {
        history.delete(bean.getChannel_id());
        getList();
    }
}
