/*
 * Holds per-instance hit and miss tallies plus class-wide total and active counts, each read
 * through a static getter that returns the field directly.
 */
package com.veldevia.proxy.attribution;

public class HitCounter {
    private int misses;
    private int hits;
    private static int totalCount;
    private static int activeCount;


    public static int getActiveCount() {
        return activeCount;
    }

    public static int getHits(HitCounter counter) {
        return counter.hits;
    }

    public static int getTotalCount() {
        return totalCount;
    }

    public static int getMisses(HitCounter counter) {
        return counter.misses;
    }
}
