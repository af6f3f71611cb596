/*
 * Robolectric tests of keyword search: the history list and result list on SearchHistoryActivity,
 * and the separate SearchResultActivity. Keywords are seeded through SearchHistoryDBAPI before an
 * activity is built, and the tests then tap rows or the search button. They check row texts, the
 * stored keywords and the intent that a result tap starts. assertCount waits until rows exist, not
 * just adapter data. dragToLoadMore triggers a load of the next result page and waits for that
 * page to answer.
 */
package com.zalmelio.fm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmelio.fm.Await;
import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.bean.SearchKeyWord;
import com.zalmelio.fm.db.SearchHistoryDBAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Keywords written through this helper before an activity is built are what that activity's
     * history list shows.
     */
    private final SearchHistoryDBAPI db = new SearchHistoryDBAPI(MyApplication.application);

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertCount(int count, RecyclerView list) {
        // Both counts must match. The adapter count alone can change before layout, and the tests
        // then read rows with getChildAt.
        assertTrue(Await.until(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count));
    }

    /** Drags the list up and lets go without a fling, as a user asks for more at its end. */
    private static void dragToLoadMore(RecyclerView list, Activity activity) {
        // One gesture is replayed: press mid-list, move 100 px up within 100 ms, hold at the same
        // spot until 1000 ms, then release there. The still second move brings the velocity to
        // about zero, so release does not fling.
        long t = SystemClock.uptimeMillis();
        int y = list.getHeight() / 2;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, y - 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, y - 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, y - 100, 0));
        // The layout's loading footer shows until the next page has answered.
        View footer = ((ViewGroup) activity.findViewById(R.id.swipe_to_load_layout)).getChildAt(1);
        // The footer must be visible straight after release, which proves a page request started.
        // The wait below then sees that request end.
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertTrue(Await.until(() -> footer.getVisibility() == View.GONE));
    }

    private static List<String> keys(List<SearchKeyWord> words) {
        // Keeps the database order, so the assertions check order as well as content.
        List<String> keys = new ArrayList<>();
        for (SearchKeyWord word : words) {
            keys.add(word.getKey());
        }
        return keys;
    }

    @Test
    public void tappedKeywordGivesPagedResultsThatOpenTheirChannel() {
        db.add("滨江");
        Activity activity = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        RecyclerView history = activity.findViewById(R.id.recycler);
        RecyclerView results = activity.findViewById(R.id.result_recycler);
        // One stored keyword gives three rows: a header row, the keyword at index 1, and a bottom
        // row.
        assertEquals(3, history.getChildCount());
        assertEquals("滨江", text(history.getChildAt(1), R.id.key));

        // Tapping a keyword copies it into the search box, hides the history and fills the results
        // with three channels.
        history.getChildAt(1).performClick();
        assertCount(3, results);
        assertEquals("滨江", ((EditText) activity.findViewById(R.id.key)).getText().toString());
        assertEquals(View.GONE, history.getVisibility());
        assertEquals("滨江新闻广播", text(results.getChildAt(0), R.id.title));

        // Page 2 is asked for and appended: of the 22 channels only these three match, so it is empty
        // and nothing is repeated.
        dragToLoadMore(results, activity);
        assertCount(3, results);

        // The third result opens ChannelInfoActivity. Robolectric only records the intent, which
        // is read back here.
        results.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3001", started.getStringExtra(ChannelInfoActivity.CHANNEL_ID));
    }

    @Test
    public void historyRowsDeleteAndClearAndSearchesAreChecked() {
        db.add("交通");
        db.add("东湖");
        db.add("音乐");
        Activity activity = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
        RecyclerView history = activity.findViewById(R.id.recycler);
        // The newest keyword comes first, so 音乐 (added last) sits right under the header at index
        // 1.
        assertEquals("音乐", text(history.getChildAt(1), R.id.key));

        // The five rows (header, 音乐, 东湖, 交通, bottom) drop to four, and 东湖 moves up to index 1.
        history.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        assertCount(4, history);
        assertEquals("东湖", text(history.getChildAt(1), R.id.key));
        assertEquals(List.of("东湖", "交通"), keys(db.getAll()));

        // Index 3 of the four rows is the bottom row, and tapping it clears all keywords. Only the
        // header and bottom rows remain, which gives the count of 2.
        history.getChildAt(3).performClick();
        assertCount(2, history);
        assertTrue(db.getAll().isEmpty());

        EditText key = activity.findViewById(R.id.key);
        View search = activity.findViewById(R.id.search);
        // A key of only spaces counts as empty. It gives a toast, stores nothing and keeps the
        // history visible.
        key.setText("  ");
        search.performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAll().isEmpty());
        assertEquals(View.VISIBLE, history.getVisibility());

        RecyclerView results = activity.findViewById(R.id.result_recycler);
        key.setText("东湖");
        search.performClick();
        assertCount(2, results);
        // A new search replaces the list.
        key.setText("没有这个台");
        search.performClick();
        // A search with no match shows its toast and empties the list, yet its keyword is still
        // stored, ahead of the earlier 东湖.
        assertTrue(Await.until(() -> "未找到该广播，请更换关键字搜索".equals(ShadowToast.getTextOfLatestToast())));
        assertCount(0, results);
        assertEquals(List.of("没有这个台", "东湖"), keys(db.getAll()));
    }

    @Test
    public void resultScreenListsTheKeywordsChannels() {
        // The keyword arrives as the search_keyword extra and is shown in quotes in the title.
        Activity activity = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(MyApplication.application, SearchResultActivity.class).putExtra("search_keyword", "交通"))
                .setup().get();
        RecyclerView results = activity.findViewById(R.id.recycler);
        assertEquals("搜索\"交通\"", text(activity.getWindow().getDecorView(), R.id.center_title));
        assertCount(2, results);
        // The extra page adds nothing, so the count stays at 2.
        dragToLoadMore(results, activity);
        assertCount(2, results);

        results.getChildAt(1).performClick();
        assertEquals("3002", shadowOf(activity).getNextStartedActivity().getStringExtra(ChannelInfoActivity.CHANNEL_ID));
    }
}
