/*
 * Injects NowFragment from NowFragmentMoudle, and takes the shared objects from AppComponent.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.drag.moudle.NowFragmentMoudle;
import com.zalmelio.fm.fragment.NowFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = NowFragmentMoudle.class)
public interface NowFragmentComponent {
    void inject(NowFragment fragment);
}
