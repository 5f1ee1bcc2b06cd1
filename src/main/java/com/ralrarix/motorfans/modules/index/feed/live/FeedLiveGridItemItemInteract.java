/*
 * Click callback that receives the clicked FeedLiveGridItemVO2 from a live grid.
 */
package com.ralrarix.motorfans.modules.index.feed.live;

import org.jetbrains.annotations.NotNull;

public interface FeedLiveGridItemItemInteract {

    void onItemClick(@NotNull FeedLiveGridItemVO2 vo);
}
