/*
 * Declares two click callbacks for a success-list item, one for the item itself and one for
 * onItemLINClick, each given the non-null item.
 */
package com.ralrarix.motorfans.cars.price.vh;

import org.jetbrains.annotations.NotNull;

public interface AskPriceSuccessItemItemInteract {
    void onItemClick(@NotNull AskPriceSuccessItemVO2 item);

    void onItemLINClick(@NotNull AskPriceSuccessItemVO2 item);
}
