/*
 * Extends the feed author callbacks with two actions on a zone feed entry, a more-menu click and
 * opening its details, both passed the entry's ZoneFeedUsersVO2.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget;

import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract;

import org.jetbrains.annotations.NotNull;

public interface ZoneFeedUsersItemInteract extends FeedMomentAuthorItemInteract {

    void onZoneMomentMoreClicked(@NotNull ZoneFeedUsersVO2 vo);

    /**
     * 详情
     * @param vo
     */
    void onToDetailsClicked(@NotNull ZoneFeedUsersVO2 vo);
}
