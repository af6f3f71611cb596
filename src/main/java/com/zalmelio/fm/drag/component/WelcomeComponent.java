/*
 * Declares the field injection entry point for WelcomeActivity.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.activity.WelcomeActivity;

public interface WelcomeComponent {
    void inject(WelcomeActivity activity);
}
