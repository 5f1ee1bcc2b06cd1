package com.ralrarix.motorfans.modules.index.followuser.widget;

/**
 * Click callback of the row that leads from the recommended users to the feed.
 */
public interface RecommendGoFeedItemInteract {
    void onFindClick();
}
