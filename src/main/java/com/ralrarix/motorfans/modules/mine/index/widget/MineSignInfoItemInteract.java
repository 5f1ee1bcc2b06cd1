package com.ralrarix.motorfans.modules.mine.index.widget;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation callbacks for the sign info row; each one receives the row's non-null item.
 */
public interface MineSignInfoItemInteract {
    void navigate2EnergySign(@NotNull MineSignInfoVO2 vo);

    void navigateSelfList(@NotNull MineSignInfoVO2 vo);
}
