/*
 * Click callback for a hot brand child car item, given the non-null item.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public interface RefitHotBrandChildCarItemInteract {
    
    public void onItemClick(@NotNull RefitHotBrandChildCarVO2 item);
    
}
