/*
 * Injects CpuWebActivity from CpuWebMoudle plus the shared objects that AppComponent exposes.
 */
package com.zalmelio.fm.drag.component;

import com.zalmelio.fm.activity.CpuWebActivity;
import com.zalmelio.fm.drag.moudle.CpuWebMoudle;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CpuWebMoudle.class)
public interface CpuWebComponent {
    void inject(CpuWebActivity activity);
}
