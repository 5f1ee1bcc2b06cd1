/*
 * Click callback for a score-comment image item, passing its data.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FirstScoreCommentImageItemInteract {
    void onClickListener(@NotNull FirstScoreCommentImageVO2 vo);
}
