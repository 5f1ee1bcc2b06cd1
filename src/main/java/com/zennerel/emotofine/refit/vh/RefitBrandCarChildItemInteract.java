/*
 * Callback fired when a brand car child tab is selected, given the non-null item.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public interface RefitBrandCarChildItemInteract {
    void selectTab(@NotNull RefitBrandCarChildVO2 refitBrandCarChildVO2);
}
