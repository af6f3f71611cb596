/*
 * Checks CpuWebActivity's back handling: the title bar's back view and the back key both step the
 * current tab's WebView back while it has history, and close the screen once it has none. page
 * reaches the WebView through the pager adapter's fragment for a tab, followLink records a
 * two-entry history in Robolectric's WebView shadow, and pressBack sends a full down and up key
 * pair. One test arrives from MainActivity's more popup; the other switches to the second tab
 * first.
 */
package com.zalmelio.fm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalmelio.fm.MyApplication;
import com.zalmelio.fm.R;
import com.zalmelio.fm.adapter.CpuWebAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CpuWebActivityTest {

    private static ShadowWebView page(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Assumes the fragment's root view is the WebView itself; a wrapping layout would fail
        // this cast.
        return shadowOf((WebView) ((CpuWebAdapter) pager.getAdapter()).getFragment(position).getView());
    }

    /** The web engine's record of the user following a link from the page's first address. */
    private static void followLink(ShadowWebView web) {
        // Two entries let the history go back exactly once; the second address is the first with
        // news/1.html appended.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.pushEntryToHistory(web.getLastLoadedUrl() + "news/1.html");
    }

    private static void pressBack(Activity activity) {
        // Both halves make one complete press as the activity's key handling receives it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void hotNewsFromTheMorePopupStepsBackThroughItsPageThenCloses() {
        // Idles first so work queued at startup, such as the player connection, is delivered
        // before MainActivity is built.
        shadowOf(Looper.getMainLooper()).idle();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_more).performClick();
        shadowOf(MyApplication.application).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_cpu_web).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CpuWebActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(CpuWebActivity.class, intent).setup().get();
        assertEquals("热点资讯", ((TextView) activity.findViewById(R.id.center_title)).getText().toString());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
        assertEquals("新闻", ((TextView) tabs.getChildAt(0)).getText().toString());
        ShadowWebView web = page(activity, 0);
        assertEquals("https://news.sina.cn/", web.getLastLoadedUrl());

        followLink(web);
        activity.findViewById(R.id.left_back).performClick();
        // One goBack shows the back view used the page history instead of finishing the screen.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        // Stays at one: after the first goBack the history cannot go back further, so this press
        // finishes the screen instead.
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStepsThroughThePageTheUserSwitchedTo() {
        Activity activity = Robolectric.buildActivity(CpuWebActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
        // Tapping the second tab selects page 1, whose WebView is then the one back acts on.
        tabs.getChildAt(1).performClick();
        ShadowWebView web = page(activity, 1);
        assertEquals("https://finance.sina.cn/", web.getLastLoadedUrl());

        followLink(web);
        pressBack(activity);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.left_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
