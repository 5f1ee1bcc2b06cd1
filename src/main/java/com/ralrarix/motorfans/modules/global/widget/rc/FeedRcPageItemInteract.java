/*
 * Page-level callback that also inherits circle-detail navigation, letting one listener serve both
 * the page and its items.
 */
package com.ralrarix.motorfans.modules.global.widget.rc;

import org.jetbrains.annotations.NotNull;

public interface FeedRcPageItemInteract extends FeedRcItemItemInteract {
    void changeDataInModule(@NotNull FeedRcPageVO2 data);

}
