/*
 * Declares the field injection entry point for ChannelActivity.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.activity.ChannelActivity;

public interface ChannelComponent {
    void inject(ChannelActivity activity);
}
