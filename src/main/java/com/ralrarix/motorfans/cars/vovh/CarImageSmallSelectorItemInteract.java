/*
 * Click callback for a small selector item, given the item and its list position.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarImageSmallSelectorItemInteract {

    void onItemClick(@NotNull CarImageSmallSelectorVO2 vo,int pos);

}
