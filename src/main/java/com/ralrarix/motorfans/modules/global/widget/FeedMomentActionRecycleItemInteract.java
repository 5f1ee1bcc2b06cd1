/*
 * Callbacks from a moment's action row: reply to a comment, open the moment detail or a user
 * profile, and report a tracking tag with an id.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentActionRecycleItemInteract {
    void requestReplyComment(@NotNull FeedMomentActionItemVO2 actionItemVO2);

    void navigate2MomentDetail();

    void toUserInfo(@NotNull FeedMomentActionItemVO2 actionItemVO2);

    void track(@NotNull String tag, @NotNull String realityId);
}
