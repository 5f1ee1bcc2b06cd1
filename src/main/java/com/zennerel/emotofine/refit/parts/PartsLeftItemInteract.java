/*
 * Callback fired with a PartsLeftVO2 item when that item is clicked.
 */
package com.zennerel.emotofine.refit.parts;

import org.jetbrains.annotations.NotNull;

public interface PartsLeftItemInteract {
    void onClickListener(@NotNull PartsLeftVO2 data);
}
