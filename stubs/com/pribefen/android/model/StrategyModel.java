/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. A loading strategy: how many loaded ads may be cached. */
package com.pribefen.android.model;

public class StrategyModel {
    private int cacheMax;

    public int getCacheMax() {
        return cacheMax;
    }
}
