/*
 * Callbacks for a content row: a sub-title click passes a non-null id, and the row hands over its
 * list, possibly null, for capture and scroll setup.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentItemItemInteract
 *
 */
public interface MaintainContentItemItemInteract {
    void onSubTitleEssayClick(@NotNull String id);

    void obtainRecyclerView(@Nullable RecyclerView recyclerView);

    void setRecyclerViewScroll(@Nullable RecyclerView recyclerView);
}
