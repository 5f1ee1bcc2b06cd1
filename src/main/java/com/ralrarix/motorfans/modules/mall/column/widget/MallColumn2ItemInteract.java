/*
 * Click callback for a MallColumn2VO2 item; the item is passed as non-null.
 */
package com.ralrarix.motorfans.modules.mall.column.widget;

import org.jetbrains.annotations.NotNull;

public interface MallColumn2ItemInteract {
    void onItemClicked(@NotNull MallColumn2VO2 item);
}
