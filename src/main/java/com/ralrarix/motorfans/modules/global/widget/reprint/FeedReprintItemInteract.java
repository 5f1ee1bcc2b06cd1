package com.ralrarix.motorfans.modules.global.widget.reprint;

import org.jetbrains.annotations.NotNull;

/**
 * 文章item点击回调
 */
public interface FeedReprintItemInteract {
    /**
     * Called on a single item tap with a non-null VO.
     */
    void onSingleItemClick(@NotNull FeedReprintVO2 data);
}
