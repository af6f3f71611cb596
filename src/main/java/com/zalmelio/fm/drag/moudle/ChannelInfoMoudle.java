/*
 * Builds what ChannelInfoActivity needs, all tied to that activity: its context, new favourite and
 * history database helpers, an empty channel, an empty program list, and a favourite bean filled
 * from the launching intent. Nothing is scoped, so each injection point gets its own instance.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;
import android.content.Intent;

import com.zalmelio.fm.activity.ChannelInfoActivity;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.bean.ProgramList;
import com.zalmelio.fm.db.FavoriteDBAPI;
import com.zalmelio.fm.db.HistoryDBAPI;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * The channel and its programs start empty and are replaced once loaded; the bean carries the id and
 * title from the intent.
 */
@Module
public class ChannelInfoMoudle {
    private final ChannelInfoActivity activity;

    public ChannelInfoMoudle(ChannelInfoActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context getContext() {
        return activity;
    }

    @Provides
    FavoriteDBAPI getFavorite() {
        return new FavoriteDBAPI(activity);
    }

    @Provides
    HistoryDBAPI getHistory() {
        return new HistoryDBAPI(activity);
    }

    @Provides
    ChannelInfo getChannelInfo() {
        return new ChannelInfo();
    }

    @Provides
    ProgramList getProgram() {
        return new ProgramList(new ArrayList<>());
    }

    @Provides
    FavoriteBean getFavoriteBean() {
        // getStringExtra returns null for an absent extra, so a launch without the channel id or
        // the title leaves that field null on the bean.
        Intent intent = activity.getIntent();
        FavoriteBean bean = new FavoriteBean();
        bean.setChannel_id(intent.getStringExtra(ChannelInfoActivity.CHANNEL_ID));
        bean.setTitle(intent.getStringExtra(ChannelInfoActivity.TITLE));
        return bean;
    }
}
