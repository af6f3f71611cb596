/*
 * Declares the field injection entry point for MainActivity.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.activity.MainActivity;

public interface MainComponent {
    void inject(MainActivity activity);
}
