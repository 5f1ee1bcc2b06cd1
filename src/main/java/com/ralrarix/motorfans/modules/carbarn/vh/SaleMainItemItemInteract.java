/*
 * Callback for a tap on a sale list item, which may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.vh;

import org.jetbrains.annotations.Nullable;

public interface SaleMainItemItemInteract {

    void onItemClick(@Nullable SaleMainItemVO2 vo);
}
