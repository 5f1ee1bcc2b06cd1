/*
 * Callback that receives a tapped brand item together with its category.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search;

import org.jetbrains.annotations.NotNull;

public interface AutoRealBrandItemInteract {

    void onItemClick(@NotNull String category, @NotNull AutoRealBrandVO2 vo);

}
