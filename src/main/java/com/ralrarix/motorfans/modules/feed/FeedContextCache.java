/*
 * Stores a feed context string, which may be null, in the shared TrackCache singleton under the
 * fixed key "feed_context".
 */
package com.ralrarix.motorfans.modules.feed;

import com.ralrarix.motorfans.track.TrackCache;

import org.jetbrains.annotations.Nullable;

public final class FeedContextCache {
    public final void cacheContextStr(@Nullable String context) {
        TrackCache.INSTANCE.cache("feed_context", context);
    }
}
