/*
 * Click callback that receives the tapped style item, which is never null.
 */
package com.zennerel.emotofine.refit.parts.pk;

import org.jetbrains.annotations.NotNull;

public interface SelectPartsStyleItemInteract {
    void onItemClick(@NotNull SelectPartsStyleVO2 selectPartsStyleVO2);
}
