/*
 * Carries whether an automatic login succeeded; its setter returns this for chaining.
 */
package com.zalmelio.fm.net.event;

public class AutoLoginEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public AutoLoginEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
