/*
 * Click callback for a sort option, together with its position.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

public interface MallMainSortItemItemInteract {
    void onItemClick(@NotNull MallMainSortItemVO2 item, int position);
}
