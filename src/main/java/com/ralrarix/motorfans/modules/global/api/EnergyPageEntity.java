package com.ralrarix.motorfans.modules.global.api;

import java.io.Serializable;

/**
 * Switches of the energy page, from the app config: closeResign 1 closes the re-sign page.
 */
public class EnergyPageEntity implements Serializable {
    public int closeResign;

    public boolean closeResignPage() {
        return closeResign == 1;
    }
}
