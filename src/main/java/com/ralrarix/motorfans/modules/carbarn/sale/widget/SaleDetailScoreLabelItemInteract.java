/*
 * Callback reporting a click on a score label by its id string.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleDetailScoreLabelItemInteract {
    void onLabelInfoClick(@NotNull String labelId);
}
