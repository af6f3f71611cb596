/*
 * Injects NextFragment from NextFragmentMoudle, and takes the shared objects from AppComponent.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.drag.moudle.NextFragmentMoudle;
import com.zalmelio.fm.fragment.NextFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = NextFragmentMoudle.class)
public interface NextFragmentComponent {
    void inject(NextFragment fragment);
}
