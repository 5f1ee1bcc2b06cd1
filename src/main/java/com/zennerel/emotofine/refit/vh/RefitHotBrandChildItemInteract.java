/*
 * Click callback for a hot brand child item, given the non-null item.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public interface RefitHotBrandChildItemInteract {
    
    public void onItemClick(@NotNull RefitHotBrandChildVO2 item);

}
