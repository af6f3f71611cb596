/*
 * Declares the field injection entry point for ChannelInfoActivity.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.activity.ChannelInfoActivity;

public interface ChannelInfoComponent {
    void inject(ChannelInfoActivity activity);
}
