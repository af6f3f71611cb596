/*
 * Read-only detail nested in ProgramBean; Serializable so a serialized ProgramBean can carry it.
 */
package com.zalmelio.fm.bean;

import java.io.Serializable;

public class ProgramDetail implements Serializable {
    /**
     * The host's name.
     */
    private String player;

    public String getPlayer() {
        return player;
    }
}
