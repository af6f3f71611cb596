/*
 * Injects PlayerFragment from PlayerFragmentMoudle, with its time formatter, and takes the player
 * from AppComponent.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.drag.moudle.PlayerFragmentMoudle;
import com.zalmelio.fm.fragment.PlayerFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = PlayerFragmentMoudle.class)
public interface PlayerFragmentComponent {
    void inject(PlayerFragment fragment);
}
