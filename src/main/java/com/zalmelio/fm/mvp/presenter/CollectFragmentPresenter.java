/*
 * Reads the saved favorites for CollectFragmentView. delete removes one by its channel_id and then
 * calls getList, so after any change the view receives the full list from the store again.
 */
package com.zalmelio.fm.mvp.presenter;

import com.zalmelio.fm.base.BasePresenter;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.db.FavoriteDBAPI;
import com.zalmelio.fm.mvp.viewmodel.CollectFragmentView;

import javax.inject.Inject;

public class CollectFragmentPresenter extends BasePresenter<CollectFragmentView> {
    @Inject
    FavoriteDBAPI favorite;

    @Inject
    public CollectFragmentPresenter() {
    }

    public void getList() {
        getView().showList(favorite.getAll());
    }

    public void delete(FavoriteBean bean) {
        favorite.delete(bean.getChannel_id());
        getList();
    }
}
