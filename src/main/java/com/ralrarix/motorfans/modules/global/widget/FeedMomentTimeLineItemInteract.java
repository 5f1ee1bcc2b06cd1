package com.ralrarix.motorfans.modules.global.widget;

/**
 * Item actions of this feed chunk; the chunk calls none of its own.
 */
public interface FeedMomentTimeLineItemInteract {
}
