/*
 * Callbacks from a small-video list item: a click on the item, and a click on its author that asks
 * to open the author's bio, both passing the item.
 */
package com.ralrarix.motorfans.modules.index.feed.smallvideo;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import org.jetbrains.annotations.NotNull;

public interface SmallVideoItemInteract {

    void onItemClick(@NotNull SmallVideoVO2 vo);

    void navigate2AuthorBio(@NotNull AuthorEntity authorEntity, @NotNull SmallVideoVO2 vo);

}
