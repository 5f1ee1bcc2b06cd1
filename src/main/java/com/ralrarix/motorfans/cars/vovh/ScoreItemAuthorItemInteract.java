/*
 * Callbacks for the author area of a score comment item: a user click, navigation to a detail
 * page, a more-click, and a get/set pair that holds the currently clicked comment, which may be
 * null.
 */
package com.ralrarix.motorfans.cars.vovh;

import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScoreItemAuthorItemInteract {

    void onUserFieldClick(@NotNull String inside);

    void navigate2Detail(@NotNull String priaceRootId, @NotNull String essencePageType);

    void onMoreClick(@Nullable ScoreCommentItemBean clickVO);

    @Nullable
    ScoreCommentItemBean getClickVO();

    void setClickVO(@Nullable ScoreCommentItemBean vo);
}
