/*
 * Tests the three database helpers: favourites, play history and search keywords. For each one it
 * checks add, what a repeated add does, the order of getAll, and delete or clear. channel builds a
 * ChannelInfo from JSON with the given id, the title 台 plus the id, and a small thumbnail URL. ids
 * reduces a bean list to channel ids for comparison.
 */
package com.zalmelio.fm.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.bean.ChannelInfo;
import com.zalmelio.fm.bean.FavoriteBean;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.utils.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBAPITest {

    private static ChannelInfo channel(String id) {
        // The id is pasted into the JSON unescaped, so only plain ids such as "1" are used.
        return GsonHelper.getGson().fromJson("{\"channel_id\":\"" + id + "\",\"title\":\"台" + id
                + "\",\"thumbs\":{\"small_thumb\":\"http://cover/" + id + "\"}}", ChannelInfo.class);
    }

    private static List<String> ids(List<FavoriteBean> beans) {
        List<String> ids = new ArrayList<>();
        for (FavoriteBean bean : beans) {
            ids.add(bean.getChannel_id());
        }
        return ids;
    }

    @Test
    public void favourites() {
        FavoriteDBAPI api = new FavoriteDBAPI(MyApplication.application);
        api.add(channel("1"));
        api.add(channel("2"));
        // Adding 1, 2, 1 gives [1, 2]. The repeated 1 adds no row and keeps its first place.
        api.add(channel("1"));
        assertTrue(api.isFavorite("2"));
        assertEquals(List.of("1", "2"), ids(api.getAll()));
        FavoriteBean first = api.getAll().get(0);
        // The favourite copies the channel's title, and its url comes from the small thumbnail.
        assertEquals("台1", first.getTitle());
        assertEquals("http://cover/1", first.getUrl());

        api.delete("2");
        assertFalse(api.isFavorite("2"));
        assertEquals(List.of("1"), ids(api.getAll()));
    }

    @Test
    public void history() {
        HistoryDBAPI api = new HistoryDBAPI(MyApplication.application);
        assertNull(api.getLast());
        api.add(channel("1"));
        api.add(channel("2"));
        // Adding 1, 2, 1 gives [1, 2] with 1 as the last entry. The re-add moves 1 to the front
        // instead of adding a row.
        api.add(channel("1"));
        assertEquals("1", api.getLast().getChannel_id());
        assertEquals(List.of("1", "2"), ids(api.getAll()));

        api.delete("1");
        // Once 1 is deleted, the next newest entry, 2, becomes the last one.
        assertEquals("2", api.getLast().getChannel_id());
        // Favourites are a table of their own.
        assertTrue(new FavoriteDBAPI(MyApplication.application).getAll().isEmpty());
    }

    @Test
    public void searchKeywords() {
        SearchHistoryDBAPI api = new SearchHistoryDBAPI(MyApplication.application);
        api.add("新闻");
        api.add("音乐");
        // Adding 新闻, 音乐, 新闻, it's gives [it's, 新闻, 音乐]. The list is newest first, a repeated key
        // moves to the front, and the apostrophe is stored as typed.
        api.add("新闻");
        api.add("it's");
        List<String> keys = new ArrayList<>();
        for (SearchKeyWord word : api.getAll()) {
            keys.add(word.getKey());
        }
        assertEquals(List.of("it's", "新闻", "音乐"), keys);

        api.delete("新闻");
        // delete removes only the given key, so 2 of the 3 keys remain.
        assertEquals(2, api.getAll().size());
        api.clear();
        assertTrue(api.getAll().isEmpty());
    }
}
