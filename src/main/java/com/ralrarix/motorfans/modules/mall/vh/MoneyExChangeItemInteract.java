/*
 * Click callback giving the position and the tapped money exchange item.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MoneyExChangeItemInteract {
    void onItemClick(int position, @NotNull MoneyExChangeVO2 item);
}
