/*
 * Callback for a click on one recommended-car item; it receives that item's non-null view object.
 */
package com.ralrarix.motorfans.cars.price;

import org.jetbrains.annotations.NotNull;

public interface AskPriceRecommendCarItemInteract {
    void onItemClick(@NotNull AskPriceRecommendCarVO2 vo);
}
