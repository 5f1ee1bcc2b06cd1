/*
 * Click callback for a recommended circle item, passing its view object.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment;

import org.jetbrains.annotations.NotNull;

public interface RecommentCircleItemInteract {
    void itemOnclick(@NotNull RecommentCircleVO2 vo);
}
