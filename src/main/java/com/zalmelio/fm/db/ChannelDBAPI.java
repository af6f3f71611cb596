/*
 * Shared storage for the favourite and history channel tables: add writes one row per channel id,
 * stamped with the current time, query reads rows back newest first as FavoriteBean objects, and
 * contains counts the rows for one id. Subclasses choose the table through the constructor.
 */
package com.zalmelio.fm.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.FavoriteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of channels, one row per channel id; saving a channel again moves it to the top.
 */
abstract class ChannelDBAPI {
    private final DBHelper helper;
    private final String table;

    /**
     * Each instance opens its own helper on the application context, and all of them use the same
     * database file.
     */
    ChannelDBAPI(Context context, String table) {
        this.helper = new DBHelper(context);
        this.table = table;
    }

    public void add(ChannelInfo channelInfo) {
        ContentValues values = new ContentValues();
        values.put("channel_id", channelInfo.getChannel_id());
        values.put("title", channelInfo.getTitle());
        // A channel with no thumbs is stored with an empty url, not null.
        values.put("url", channelInfo.getThumbs() == null ? "" : channelInfo.getThumbs().getSmall_thumb());
        values.put("time", System.currentTimeMillis());
        helper.getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String channelId) {
        // When the id is absent this removes nothing and raises no error.
        helper.getWritableDatabase().delete(table, "channel_id = ?", new String[]{channelId});
    }

    /**
     * Newest first.
     */
    public List<FavoriteBean> getAll() {
        return query(null);
    }

    /**
     * A null limit returns every row, while "1" returns only the newest row, which is what getLast
     * uses.
     */
    List<FavoriteBean> query(String limit) {
        List<FavoriteBean> list = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(table,
                new String[]{"channel_id", "title", "url", "time"}, null, null, null, null, "rowid DESC", limit)) {
            while (cursor.moveToNext()) {
                FavoriteBean bean = new FavoriteBean();
                bean.setChannel_id(cursor.getString(0));
                bean.setTitle(cursor.getString(1));
                bean.setUrl(cursor.getString(2));
                bean.setTime(cursor.getLong(3));
                list.add(bean);
            }
        }
        return list;
    }

    boolean contains(String channelId) {
        // True when at least one row has this id; the primary key keeps the count at one at most.
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), table,
                "channel_id = ?", new String[]{channelId}) > 0;
    }
}
