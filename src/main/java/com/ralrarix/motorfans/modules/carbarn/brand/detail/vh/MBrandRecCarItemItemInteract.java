/*
 * Callbacks for clicking a recommended car item or its ask action.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MBrandRecCarItemItemInteract {

    void onItemClick(@NotNull MBrandRecCarItemVO2 b);

    void onItemAskClick(@NotNull MBrandRecCarItemVO2 b);
}
