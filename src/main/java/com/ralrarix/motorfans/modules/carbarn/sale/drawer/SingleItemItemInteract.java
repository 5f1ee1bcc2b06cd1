/*
 * Click callback passing whether skipping is allowed, the clicked item, and its position within
 * its parent.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer;

import org.jetbrains.annotations.NotNull;

public interface SingleItemItemInteract {
    void itemClick(boolean canSkip, @NotNull SingleItemVO2 vo, int positionInParent);
}
