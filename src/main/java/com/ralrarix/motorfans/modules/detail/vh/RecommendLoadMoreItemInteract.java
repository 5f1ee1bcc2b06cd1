package com.ralrarix.motorfans.modules.detail.vh;

/**
 * Asks the detail page for the next page of recommendations.
 */
public interface RecommendLoadMoreItemInteract {
    void onLoadMore();
}
