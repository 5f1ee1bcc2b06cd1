package com.ralrarix.motorfans.modules.zone.detail.rank;

import org.jetbrains.annotations.NotNull;

/**
 * Click callback for a tab item; receives the non-null item and its position.
 */
public interface TabAdapterItemItemInteract {

    /**
     * Exclusive 选项卡切换
     * @param itemVO2
     * @param pos
     */
    void onClick(@NotNull TabAdapterItemVO2 itemVO2,int pos);
}
