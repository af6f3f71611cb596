package com.zalmelio.fm.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One database for favourites, play history and search keywords. Favourites and history share a
 * row shape (a channel and when it was saved), keyed by channel id. REPLACE gives a row saved
 * again a new, highest rowid, so rowid order is save order.
 */
class DBHelper extends SQLiteOpenHelper {
    static final String FAVORITE = "favorite";
    static final String HISTORY = "history";
    static final String SEARCH_KEY = "search_key";

    DBHelper(Context context) {
        super(context.getApplicationContext(), "fm.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[]{FAVORITE, HISTORY}) {
            db.execSQL("CREATE TABLE " + table
                    + " (channel_id TEXT PRIMARY KEY, title TEXT, url TEXT, time INTEGER)");
        }
        db.execSQL("CREATE TABLE " + SEARCH_KEY + " (key TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
