/*
 * Callback for a click on one item, passing that item.
 */
package com.ralrarix.motorfans.ad.widget;

import org.jetbrains.annotations.NotNull;

public interface AdMotorSamePriceItemInteract {
    void onItemClick(@NotNull AdMotorSamePriceVO2 item);
}
