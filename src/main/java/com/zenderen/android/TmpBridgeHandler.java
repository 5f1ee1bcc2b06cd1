package com.zenderen.android;

import com.ralrarix.motorfans.modules.log.MotorLogManager;

/**
 * Lets the library layer report an event through the app's tracker.
 */
public final class TmpBridgeHandler {

    private TmpBridgeHandler() {
    }

    public static void eventAction(String event) {
        MotorLogManager.track(event);
    }
}
