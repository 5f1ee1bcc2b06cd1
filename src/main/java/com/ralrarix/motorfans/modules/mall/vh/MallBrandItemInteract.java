/*
 * Click callback that delivers the tapped brand item to the listener.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallBrandItemInteract {
    void onItemClick(@NotNull MallBrandItemVO2 item);
}
