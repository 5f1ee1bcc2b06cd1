/*
 * Click callbacks for a PartsStyleVO2 item, telling a tap on its pk control apart from a tap on
 * the item.
 */
package com.zennerel.emotofine.refit.parts;

import org.jetbrains.annotations.NotNull;

public interface PartsStyleItemInteract {

    void onPkClick(@NotNull PartsStyleVO2 data);

    void onItemClick(@NotNull PartsStyleVO2 data);
}
