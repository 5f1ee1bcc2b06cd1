/*
 * Callbacks for a header row: it hands out its list, which may be null, for capture and for scroll
 * setup, and reports a tap on its hint.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.Nullable;

/**
 * com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainContentHeaderItemInteract
 *
 */
public interface MaintainContentHeaderItemInteract {
    void obtainRecyclerView(@Nullable RecyclerView recyclerView);

    void setRecyclerViewScroll(@Nullable RecyclerView recyclerView);

    void clickHintDisplay();
}
