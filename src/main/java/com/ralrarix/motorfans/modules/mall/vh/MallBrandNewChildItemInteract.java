/*
 * Click callback for a child entry inside a new-brand section.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallBrandNewChildItemInteract {
    void onItemClick(@NotNull MallBrandNewItemVO2 item);
}
