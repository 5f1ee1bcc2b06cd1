/*
 * Nested-item click callback that also delivers a brand item view object.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallBrandItemItemInteract {
    void onItemClick(@NotNull MallBrandItemVO2 item);
}
