/*
 * Standalone callback that receives the non-null KouBei chunk its header hook refers to.
 */
package com.ralrarix.motorfans.modules.feed.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMotorKouBeiChunkItemInteract {
    void onKouBeiHeaderClicked(@NotNull FeedMotorKouBeiChunkVO2 kouBei);
}
