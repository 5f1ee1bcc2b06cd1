/*
 * Base chunk callback plus a praise hook that receives the non-null Info2 chunk.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedInfo2ChunkItemInteract extends BaseFeedChunkItemInteract {
    void onPraiseClicked(@NotNull FeedInfo2ChunkVO2 chunkVO);
}
