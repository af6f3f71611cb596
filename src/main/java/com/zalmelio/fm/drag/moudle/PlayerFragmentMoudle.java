/*
 * Provides PlayerFragment's host activity as the Context and a time-of-day formatter.
 */
package com.zalmelio.fm.drag.moudle;

import android.content.Context;

import com.zalmelio.fm.fragment.PlayerFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayerFragmentMoudle {
    private final PlayerFragment fragment;

    public PlayerFragmentMoudle(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Context getContext() {
        return fragment.getActivity();
    }

    @Provides
    SimpleDateFormat getSimpleDateFormat() {
        // 24-hour clock, so a time of 2:05:09 PM prints as 14:05:09. Each request gets its own
        // instance; SimpleDateFormat keeps mutable state and is not thread-safe.
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }
}
