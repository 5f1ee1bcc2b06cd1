/*
 * Callback that opens the circle detail screen for a recommended item.
 */
package com.ralrarix.motorfans.modules.global.widget.rc;

import org.jetbrains.annotations.NotNull;

public interface FeedRcItemItemInteract {
    void navigate2CircleDetail(@NotNull FeedRcItemVO2 data);
}
