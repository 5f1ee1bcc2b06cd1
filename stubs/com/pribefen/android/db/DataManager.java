/* Stand-in for the YF ad SDK (com.pribefen.android): ads are not served here. Caches loaded ads per ad id, at most cacheMax each, oldest out first. */
package com.pribefen.android.db;

import com.pribefen.android.core.BaseChanelAdapter;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class DataManager {
    private static final DataManager INSTANCE = new DataManager();
    private final Map<String, ArrayDeque<BaseChanelAdapter>> cache = new HashMap<>();

    private DataManager() {
    }

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addAdsCache(String adId, BaseChanelAdapter adapter, int cacheMax) {
        if (adId == null || adapter == null || cacheMax <= 0) return;
        ArrayDeque<BaseChanelAdapter> queue = cache.computeIfAbsent(adId, k -> new ArrayDeque<>());
        queue.addLast(adapter);
        while (queue.size() > cacheMax) queue.removeFirst();
    }

    /** Takes the oldest cached ad for the id, or null. */
    public synchronized BaseChanelAdapter getAdsCache(String adId) {
        ArrayDeque<BaseChanelAdapter> queue = cache.get(adId);
        return queue == null ? null : queue.pollFirst();
    }
}
