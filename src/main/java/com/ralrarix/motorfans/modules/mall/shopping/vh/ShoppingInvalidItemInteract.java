/*
 * Callback for deleting one invalid cart item at its adapter position.
 */
package com.ralrarix.motorfans.modules.mall.shopping.vh;

import org.jetbrains.annotations.NotNull;

public interface ShoppingInvalidItemInteract {
    void deleteItem(@NotNull ShoppingInvalidVO2 item, int adapterPosition);
}
