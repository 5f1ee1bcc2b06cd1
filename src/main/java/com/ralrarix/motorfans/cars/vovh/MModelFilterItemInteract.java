/*
 * Callback fired with the model filter item the user tapped.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface MModelFilterItemInteract {
    void onItemClick(@NotNull MModelFilterVO2 itemData);
}
