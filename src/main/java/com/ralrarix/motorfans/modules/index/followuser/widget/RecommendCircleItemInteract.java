/*
 * Callback asked to navigate to topic detail for a recommended circle item.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget;

import org.jetbrains.annotations.NotNull;

public interface RecommendCircleItemInteract {
    void navigate2TopicDetail(@NotNull RecommendCircleVO2 vo);
}
