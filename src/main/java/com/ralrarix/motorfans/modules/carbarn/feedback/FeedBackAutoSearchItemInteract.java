/*
 * Click callback for an auto-search result, passing its FeedBackAutoSearchVO2.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback;

import org.jetbrains.annotations.NotNull;

public interface FeedBackAutoSearchItemInteract {
    void onItemClick(@NotNull FeedBackAutoSearchVO2 data);
}
