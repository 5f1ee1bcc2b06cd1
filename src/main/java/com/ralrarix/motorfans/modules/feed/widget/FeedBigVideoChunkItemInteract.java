package com.ralrarix.motorfans.modules.feed.widget;

import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract;

import org.jetbrains.annotations.Nullable;

/**
 * Click callback of the video chunk: a tap opens the detail, and the player reports its state to
 * the PGC video interact when the host gives one.
 */
public interface FeedBigVideoChunkItemInteract extends BaseFeedChunkItemInteract {

    /**
     * The interact that hears play, pause and author taps of the video; none by default.
     */
    @Nullable
    default PGCVideoItemInteract getPgcVideoItemInteract() {
        return null;
    }
}
