/*
 * Extends the base chunk callback with a second hook that receives both the chunk's author and the
 * chunk itself, neither null.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import org.jetbrains.annotations.NotNull;

public interface FeedAuthorChunkItemInteract extends BaseFeedChunkItemInteract {
    void navigate2AuthorBio(@NotNull AuthorEntity author, @NotNull FeedChunkVO fvo);
}
