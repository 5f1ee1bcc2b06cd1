/*
 * Reports a link click in a moment, by link id, link type and moment id.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentLinkItemInteract {
    void trackLinkClicked(@NotNull String id, @NotNull String type, @NotNull String momentId);
}
