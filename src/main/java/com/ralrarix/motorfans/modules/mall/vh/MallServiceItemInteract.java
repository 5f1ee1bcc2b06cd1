/*
 * Click callback for a service item, with its position given first.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallServiceItemInteract {
    void onItemClick(int itemPosition, @NotNull MallServiceVO2 item);
}
