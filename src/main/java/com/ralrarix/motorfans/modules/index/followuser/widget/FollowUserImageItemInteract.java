/*
 * Callback for a click on an image item in the followed-user feed.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget;

import org.jetbrains.annotations.NotNull;

public interface FollowUserImageItemInteract {
    void onImageClick(@NotNull FollowUserImageVO2 vo);
}
