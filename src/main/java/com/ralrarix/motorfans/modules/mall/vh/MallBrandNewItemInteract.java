/*
 * Callbacks for tapping a single brand entry or the whole section's more button.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallBrandNewItemInteract {

    void onItemClick(@NotNull MallBrandNewItemVO2 item);

    void onMoreClick(@NotNull MallBrandNewVO2 item);
}
