/*
 * Callback for a click on one brand car list item.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface BrandCarItemItemInteract {
    void onItemClick(@NotNull BrandCarItemVO2 b);
}
