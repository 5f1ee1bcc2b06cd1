/*
 * Callbacks from a history header row: a click or a delete passes the history list, while a long
 * click passes only a position.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import com.ralrarix.motorfans.modules.usedmotor.search.history.BaseUMSearchHistory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UMHeaderHistoryItemInteract {

    void onItemClick(@NotNull List<? extends BaseUMSearchHistory> data);

    void onItemLongClick(int position);

    void onDelClick(@NotNull List<? extends BaseUMSearchHistory> data);

}
