/*
 * Callback for a refresh click on an unread-notification item, passing that item.
 */
package com.ralrarix.motorfans.modules.index.feed.circle;

import org.jetbrains.annotations.NotNull;

public interface UnReadNotifyItemInteract {
    void onRefreshClicked(@NotNull UnReadNotifyVO2 vo);
}
