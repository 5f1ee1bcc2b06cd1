package com.ralrarix.motorfans.burylog;

import osp.leobert.android.tracker.BuryPoint;

/**
 * Creates the bury points that the app's tracking contexts send.
 */
public final class BuryPointFactory {

    private BuryPointFactory() {
    }

    /**
     * A point sent under its own key.
     */
    public static BuryPoint normal(String key) {
        return BuryPoint.normal(key);
    }

    /**
     * A point passed on to the parent context.
     */
    public static BuryPoint transfer(String key) {
        return BuryPoint.transfer(key);
    }
}
