/*
 * Callbacks for a moment's label row: a circle label click carrying an extra string, and opening
 * the moment detail by id and type.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentLabelsItemInteract {
    void onFeedMomentCircleItemClick(@NotNull String extra, @NotNull AnyLabelVO2 vo);

    void navigate2Detail(@NotNull String momentId, @NotNull String type);
}
