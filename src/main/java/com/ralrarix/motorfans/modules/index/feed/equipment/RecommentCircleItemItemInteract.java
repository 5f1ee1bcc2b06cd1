/*
 * Click callback that receives the clicked RecommentCircleItemVO2 from its list.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment;

import org.jetbrains.annotations.NotNull;

public interface RecommentCircleItemItemInteract {
    void onItemClick(@NotNull RecommentCircleItemVO2 vo);
}
