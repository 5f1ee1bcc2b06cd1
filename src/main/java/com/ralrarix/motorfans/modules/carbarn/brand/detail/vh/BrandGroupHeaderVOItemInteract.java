/*
 * Callback for the report action on a brand group header.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface BrandGroupHeaderVOItemInteract {
    void onReportClick(@NotNull BrandGroupHeaderVOVO2 bean);
}
