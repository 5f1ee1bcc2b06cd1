/*
 * Callback fired when a colour item is clicked, receiving that item.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarImageColorItemInteract {
    void OnColorItemClick(@NotNull CarImageColorVO2 vo);
}
