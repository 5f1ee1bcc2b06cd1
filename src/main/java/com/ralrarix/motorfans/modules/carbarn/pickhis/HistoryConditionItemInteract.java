/*
 * Callbacks a history list item raises when its condition entry is deleted or clicked, each
 * passing the item's value object.
 */
package com.ralrarix.motorfans.modules.carbarn.pickhis;

import org.jetbrains.annotations.NotNull;

public interface HistoryConditionItemInteract {
    void delete(@NotNull HistoryConditionVO2 vo2);

    void onItemClicked(@NotNull HistoryConditionVO2 vo2);
}
