/*
 * Callback that opens a moment's detail from its location row, by id and type.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentLocationItemInteract {
    void navigate2Detail(@NotNull String momentId, @NotNull String type);
}
