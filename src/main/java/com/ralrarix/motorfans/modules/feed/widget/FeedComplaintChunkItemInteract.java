/*
 * Standalone callback that receives the non-null complaint chunk. It does not extend the base
 * chunk callback.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedComplaintChunkItemInteract {
    void onComplaintHeaderClicked(@NotNull FeedComplaintChunkVO2 complaintVO);
}
