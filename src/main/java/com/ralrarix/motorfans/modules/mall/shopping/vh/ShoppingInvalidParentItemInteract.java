/*
 * Callbacks to remove one invalid entry by shop id and position, or to clear the whole group.
 */
package com.ralrarix.motorfans.modules.mall.shopping.vh;

import org.jetbrains.annotations.NotNull;

public interface ShoppingInvalidParentItemInteract {

    void removeItemInvalid(@NotNull String shopId,int pos);

    void removeAllInvalid(@NotNull ShoppingInvalidParentVO2 item);
}
