/*
 * Callback reporting a click on a label in a flex layout, passing the label string.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import org.jetbrains.annotations.NotNull;

public interface SaleCouponLabelFlexItemInteract {
    void onLabelInfoClick(@NotNull String label);
}
