package com.ralrarix.motorfans.modules.global.widget;

/**
 * Item actions of the text row of a reprint: tapping it opens the reprinted post, as for a moment
 * text row.
 */
public interface FeedReprintTextItemInteract extends FeedMomentTextItemInteract {
}
