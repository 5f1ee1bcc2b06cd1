/*
 * Click callback for a MallItemEntityHorizontalVO2 item; the item is passed as non-null.
 */
package com.ralrarix.motorfans.modules.mall.coupon;

import org.jetbrains.annotations.NotNull;

public interface MallItemEntityHorizontalInteract {
    void onItemClick(@NotNull MallItemEntityHorizontalVO2 item);
}
