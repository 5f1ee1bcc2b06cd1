/*
 * Callback invoked with the red-packet item's data when it is clicked.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedRedPacketItemInteract {
    void onRedPacketClicked(@NotNull FeedRedPacketVO2 vo);
}
