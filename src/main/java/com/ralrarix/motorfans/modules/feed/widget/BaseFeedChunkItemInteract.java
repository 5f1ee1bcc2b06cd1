/*
 * Base callback whose single method receives the non-null FeedChunkVO to open the detail for.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface BaseFeedChunkItemInteract {
    void navigate2Detail(@NotNull FeedChunkVO fvo);
}
