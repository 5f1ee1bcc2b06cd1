package com.ralrarix.motorfans.modules.global.widget.rc;

/**
 * Click on the trailing "more" page of the recommended-circle row.
 */
public interface FeedRcPageMoreItemInteract {
    void onMoreClicked();
}
