/*
 * Click callback that hands the tapped after-sale list item to the listener.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface AfterSaleListItemInteract {
    void itemOnclick(@NotNull AfterSaleListVO2 item);
}
