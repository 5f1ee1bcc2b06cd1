/*
 * Click callback for a single year entry, which receives that entry; the entry must not be null.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import org.jetbrains.annotations.NotNull;

/**
 * com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearItemItemInteract
 *
 */
public interface MaintainCarYearItemItemInteract {
    void onItemClick(@NotNull MaintainCarYearItemVO2 year);
}
