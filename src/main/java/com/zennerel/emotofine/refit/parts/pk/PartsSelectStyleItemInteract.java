/*
 * Click callback that receives the tapped part style item, which is never null.
 */
package com.zennerel.emotofine.refit.parts.pk;

import org.jetbrains.annotations.NotNull;

public interface PartsSelectStyleItemInteract {
    void onItemClick(@NotNull PartsSelectStyleVO2 partsSelectStyleVO2);
}
