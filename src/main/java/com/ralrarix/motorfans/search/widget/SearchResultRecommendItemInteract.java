/*
 * Declares one callback for a recommended sub-item, given its target, target_id and title strings.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SearchResultRecommendItemInteract {
    void onSubItemClick(@NotNull String target, @NotNull String target_id, @NotNull String title);
}
