/*
 * Click callback for a brand line row, with its position given first.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallBrandLineItemInteract {
    void onItemClick(int position,@NotNull MallBrandLineVO2 item);
}
