/*
 * Callback through which a year container reports the non-null year entry that was clicked.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import org.jetbrains.annotations.NotNull;

/**
 * com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarYearContainerItemInteract
 *
 */
public interface MaintainCarYearContainerItemInteract {
    void onCarYearClick(@NotNull MaintainCarYearItemVO2 year);
}
