/*
 * Callback for a click on one recently viewed brand item.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface BrandViewedItemInteract {

    void onItemClick(@NotNull BrandViewedVO2 b);
}
