/*
 * An enum with two constants, LOAD and LOAD_MORE, and no behavior of its own.
 */
package com.zalmelio.fm.utils;

public enum SwipeType {
    LOAD, LOAD_MORE
}
