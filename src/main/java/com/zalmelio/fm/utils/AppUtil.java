/*
 * Adjusts the tab views already inside a TabLayout's strip. Tabs added after the call keep their
 * default layout.
 */
package com.zalmelio.fm.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public class AppUtil {

    /**
     * Each tab keeps its content width, with marginPx on both sides, instead of sharing the strip.
     */
    public static void setTabWidth(TabLayout tabLayout, int marginPx) {
        // Takes the first child of the TabLayout as the strip holding the tab views, and casts it
        // to ViewGroup.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            // Padding is cleared so that marginPx is the only space around each tab.
            tabView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Weight 0 together with WRAP_CONTENT stops the strip from stretching tabs to fill its
            // width.
            params.weight = 0;
            params.leftMargin = marginPx;
            params.rightMargin = marginPx;
            tabView.setLayoutParams(params);
        }
    }
}
