/*
 * Callback that opens a moment's detail from its text row, by id and type.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentTextItemInteract {
    void navigate2Detail(@NotNull String momentId, @NotNull String type);
}
