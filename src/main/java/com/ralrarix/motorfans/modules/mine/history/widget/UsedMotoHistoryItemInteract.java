/*
 * Callback contract through which each UsedMotoHistoryVO2 list item reports being selected,
 * deselected or clicked to its host.
 */
package com.ralrarix.motorfans.modules.mine.history.widget;

import org.jetbrains.annotations.NotNull;

public interface UsedMotoHistoryItemInteract {

    void addSelect(@NotNull UsedMotoHistoryVO2 item);
    void removeSelect(@NotNull UsedMotoHistoryVO2 item);
    void onItemClick(@NotNull UsedMotoHistoryVO2 item);

}
