package com.ralrarix.motorfans.modules.detail;

import android.util.LruCache;

/**
 * Remembers which posts are koubei (car score) posts, by id, so an image preview opened later can
 * tell. Holds up to 100 ids and drops the least recently used.
 */
public final class KouBeiInfoCache {
    private static final LruCache<String, Boolean> cache = new LruCache<>(100);

    private KouBeiInfoCache() {
    }

    public static void setKouBei(String id) {
        if (id != null) {
            cache.put(id, Boolean.TRUE);
        }
    }

    public static boolean isKouBei(String id) {
        return id != null && cache.get(id) != null;
    }
}
