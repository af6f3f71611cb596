/*
 * Favourites table access; a channel counts as a favourite when its id has a row there.
 */
package com.zalmelio.fm.db;

import android.content.Context;

public class FavoriteDBAPI extends ChannelDBAPI {

    public FavoriteDBAPI(Context context) {
        super(context, DBHelper.FAVORITE);
    }

    public boolean isFavorite(String channelId) {
        return contains(channelId);
    }
}
