package com.zalmelio.fm.db;

import android.content.Context;

import com.zalmelio.fm.bean.FavoriteBean;

import java.util.List;

public class HistoryDBAPI extends ChannelDBAPI {

    public HistoryDBAPI(Context context) {
        super(context, DBHelper.HISTORY);
    }

    /**
     * The channel played last, or null when the history is empty.
     */
    public FavoriteBean getLast() {
        List<FavoriteBean> list = query("1");
        return list.isEmpty() ? null : list.get(0);
    }
}
