/*
 * Robolectric tests of the collect/record page on the main screen's third tab, which holds a
 * favourites page and a history page. Data is seeded through the favourites and history stores
 * before or while the page is shown. The tests then drive the page through the Pages helpers: they
 * wait for the list to reach a row count, bind a row, click or long-click it, and press a button
 * in the dialog that opens. Each outcome is checked both on screen and in the database.
 */
package com.zalmelio.fm.fragment;

import static com.zalmelio.fm.fragment.Pages.fragment;
import static com.zalmelio.fm.fragment.Pages.list;
import static com.zalmelio.fm.fragment.Pages.row;
import static com.zalmelio.fm.fragment.Pages.started;
import static com.zalmelio.fm.fragment.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.activity.ChannelInfoActivity;
import com.zalmelio.fm.activity.MainActivity;
import com.zalmelio.fm.db.FavoriteDBAPI;
import com.zalmelio.fm.db.HistoryDBAPI;
import com.zalmelio.fm.provider.DataProvider;
import com.zalmelio.fm.provider.DataProviderFactory;
import com.zalmelio.fm.utils.PlayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CollectRecordTest {
    private final DataProvider radio = DataProviderFactory.getProvider();

    /**
     * Looks up CollectRecordFragment among the main activity's fragments and returns its child
     * manager, where the favourites and history pages live; Pages.fragment throws AssertionError
     * if the page is not shown.
     */
    private static FragmentManager collectRecord(MainActivity main) {
        return fragment(main.getSupportFragmentManager(), CollectRecordFragment.class).getChildFragmentManager();
    }

    @Test
    public void favouritesOpenTheirChannelAndDeleteOneAfterConfirming() {
        FavoriteDBAPI favourites = new FavoriteDBAPI(MyApplication.application);
        favourites.add(radio.getChannelInfo("1001"));
        favourites.add(radio.getChannelInfo("2001"));
        // Both favourites are stored before the main screen is built, so the page's first load
        // already sees them; tab index 2 selects the collect/record tab.
        MainActivity main = Pages.main(2).get();
        View page = fragment(collectRecord(main), CollectFragment.class).requireView();

        // The title row, then the newest first.
        View newest = row(list(page, 3), 1);
        // Count 3 is the title row plus the two favourites; row 1 is 2001 because it was added
        // last.
        assertEquals("滨江音乐台", text(newest, R.id.title));
        newest.performClick();
        // Pages.started drains every started intent and keeps the last one aimed at
        // ChannelInfoActivity, so this checks that the click asked for channel 2001.
        assertEquals("2001", started(ChannelInfoActivity.class).getStringExtra(ChannelInfoActivity.CHANNEL_ID));

        newest.performLongClick();
        // The long click opens a dialog, and its confirm button deletes the favourite.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // After the delete the list shrinks to 2 rows, and row 1 now holds the remaining
        // favourite.
        assertEquals("滨江新闻广播", text(row(list(page, 2), 1), R.id.title));
        assertFalse(favourites.isFavorite("2001"));
        assertTrue(favourites.isFavorite("1001"));
    }

    @Test
    public void historyIsReadAgainOnReturnAndCancelKeepsTheRow() {
        // The controller is kept, not just the activity, so the activity can later be paused and
        // resumed.
        ActivityController<MainActivity> main = Pages.main(2);
        FragmentManager pages = collectRecord(main.get());
        ((TabLayout) fragment(main.get().getSupportFragmentManager(), CollectRecordFragment.class).requireView()
                .findViewById(R.id.tab_layout)).getTabAt(1).select();
        View page = fragment(pages, HistoryFragment.class).requireView();
        // A count of 1 means only the title row, so the history is empty and the no-data text is
        // shown.
        list(page, 1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_data_text).getVisibility());

        // Played from another screen, then back here.
        PlayUtil.saveHistory(radio.getChannelInfo("3001"));
        // Pausing and resuming makes the page read the history again, which now holds 3001; the
        // list therefore grows to 2 rows.
        main.pause().resume();
        View played = row(list(page, 2), 1);
        assertEquals(View.GONE, page.findViewById(R.id.no_data_text).getVisibility());

        played.performLongClick();
        // Cancel closes the dialog without deleting, so the stored history still ends with 3001.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals("3001", new HistoryDBAPI(MyApplication.application).getLast().getChannel_id());
        played.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirm deletes the only entry, after which getLast returns null and the page falls back
        // to its retry text.
        assertNull(new HistoryDBAPI(MyApplication.application).getLast());
        assertEquals("暂无数据,点击重试!", text(page, R.id.no_data_text));
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_data_text).getVisibility());
    }
}
