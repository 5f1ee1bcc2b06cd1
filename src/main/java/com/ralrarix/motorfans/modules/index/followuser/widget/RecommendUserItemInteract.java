/*
 * Callbacks from a recommended-user item for a click on the item and for follow and unfollow
 * clicks, each passing the item.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget;

import org.jetbrains.annotations.NotNull;

public interface RecommendUserItemInteract {
    void onItemClick(@NotNull RecommendUserVO2 vo);

    void onFollowClicked(@NotNull RecommendUserVO2 vo);

    void onUnFollowClicked(@NotNull RecommendUserVO2 vo);
}
