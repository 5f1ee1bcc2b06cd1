/*
 * Callback for a click on a ranking-type item, given its model.
 */
package com.ralrarix.motorfans.modules.ranking.widget;

import org.jetbrains.annotations.NotNull;

public interface CarRankingTypeItemInteract {
    void onItemClick(@NotNull CarRankingTypeVO2 model);
}
