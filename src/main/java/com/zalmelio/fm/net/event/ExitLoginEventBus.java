/*
 * Marker type with no fields, so only its class identifies it.
 */
package com.zalmelio.fm.net.event;

public class ExitLoginEventBus {
}
