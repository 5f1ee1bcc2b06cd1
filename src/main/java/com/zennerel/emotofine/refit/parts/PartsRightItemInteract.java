/*
 * Callback fired with a PartsRightVO2 item when that item is clicked.
 */
package com.zennerel.emotofine.refit.parts;

import org.jetbrains.annotations.NotNull;

public interface PartsRightItemInteract {
    void onItemClick(@NotNull PartsRightVO2 data);
}
