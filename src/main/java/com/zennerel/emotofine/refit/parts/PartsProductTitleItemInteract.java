/*
 * Callback fired with a PartsProductTitleVO2 item when that item is clicked.
 */
package com.zennerel.emotofine.refit.parts;

import org.jetbrains.annotations.NotNull;

public interface PartsProductTitleItemInteract {

    void onItemClick(@NotNull PartsProductTitleVO2 data);
}
