/*
 * Callbacks that open either the mini-video list or the detail page for a moment's video item.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentVideoItemInteract {
    void navigate2MiniVideoList(@NotNull FeedMomentVideoVO2 video);

    void navigate2Detail(@NotNull FeedMomentVideoVO2 video);
}
