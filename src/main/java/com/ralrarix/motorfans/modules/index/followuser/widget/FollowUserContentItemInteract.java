/*
 * Callbacks for clicks on a followed user's content item, its author and its praise control; every
 * argument may be null.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget;

import org.jetbrains.annotations.Nullable;

public interface FollowUserContentItemInteract {
    void onItemClick(@Nullable FollowUserContentVO2 vo);

    void onAuthorClick(@Nullable FollowUserContentVO2 authorVo2);

    void onPraiseClick(@Nullable FollowUserContentVO2 followUserContentVo2);
}
