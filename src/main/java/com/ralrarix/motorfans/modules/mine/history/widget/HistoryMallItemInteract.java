/*
 * Callbacks for a mall history row: clicking it, and adding it to or removing it from the
 * selection.
 */
package com.ralrarix.motorfans.modules.mine.history.widget;

import org.jetbrains.annotations.NotNull;

public interface HistoryMallItemInteract {

    void onItemClick(@NotNull HistoryMallVO2 item);

    void addSelect(@NotNull HistoryMallVO2 item);

    void removeSelect(@NotNull HistoryMallVO2 item);

}
