/*
 * Click callback for a carport item, given the non-null item.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public interface RefitCarportItemInteract {
    void onItemClick(@NotNull RefitCarportVO2 refitCarportVO2);
}
