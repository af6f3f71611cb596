/*
 * Injects NaviFragment from NaviFragmentMoudle, and takes its item lists and other shared objects
 * from AppComponent.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.drag.moudle.NaviFragmentMoudle;
import com.zalmelio.fm.fragment.NaviFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = NaviFragmentMoudle.class)
public interface NaviFragmentComponent {
    void inject(NaviFragment fragment);
}
