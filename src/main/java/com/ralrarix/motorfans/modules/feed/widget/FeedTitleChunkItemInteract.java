package com.ralrarix.motorfans.modules.feed.widget;

/**
 * Click callback of the chunk: a tap opens the detail through navigate2Detail.
 */
public interface FeedTitleChunkItemInteract extends BaseFeedChunkItemInteract {
}
