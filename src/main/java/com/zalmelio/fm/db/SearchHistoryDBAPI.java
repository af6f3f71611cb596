/*
 * Stores search keywords in the shared database, one row per distinct keyword: add saves a
 * keyword, getAll lists them newest first, delete removes one and clear removes all.
 */
package com.zalmelio.fm.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalmelio.fm.bean.SearchKeyWord;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDBAPI {
    private final DBHelper helper;

    public SearchHistoryDBAPI(Context context) {
        helper = new DBHelper(context);
    }

    /**
     * A keyword searched again moves to the top.
     */
    public void add(String key) {
        ContentValues values = new ContentValues();
        // The keyword is the primary key, so saving it twice leaves one row.
        values.put("key", key);
        helper.getWritableDatabase().insertWithOnConflict(DBHelper.SEARCH_KEY, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Newest first.
     */
    public List<SearchKeyWord> getAll() {
        List<SearchKeyWord> list = new ArrayList<>();
        // Rows come back wrapped as SearchKeyWord; an empty table gives an empty list, and the
        // cursor closes when the block ends.
        try (Cursor cursor = helper.getReadableDatabase().query(DBHelper.SEARCH_KEY, new String[]{"key"},
                null, null, null, null, "rowid DESC")) {
            while (cursor.moveToNext()) {
                list.add(new SearchKeyWord(cursor.getString(0)));
            }
        }
        return list;
    }

    public void delete(String key) {
        helper.getWritableDatabase().delete(DBHelper.SEARCH_KEY, "key = ?", new String[]{key});
    }

    public void clear() {
        // A null where clause deletes every row.
        helper.getWritableDatabase().delete(DBHelper.SEARCH_KEY, null, null);
    }
}
