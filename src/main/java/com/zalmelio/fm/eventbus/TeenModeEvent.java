package com.zalmelio.fm.eventbus;

/**
 * Posted after TEEN_MODE is saved; subscribers read the saved flag.
 */
public class TeenModeEvent {
    private final boolean isOpen;

    public TeenModeEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
