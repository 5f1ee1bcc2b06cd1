/*
 * Base chunk callback plus a dislike hook that takes the author, the chunk and a view passed as
 * popperBindView, all non-null.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import android.view.View;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import org.jetbrains.annotations.NotNull;

public interface FeedTextAndImageChunkItemInteract extends BaseFeedChunkItemInteract {
    void onDislikeClicked(@NotNull AuthorEntity author, @NotNull FeedChunkVO fvo, @NotNull View popperBindView);
}
