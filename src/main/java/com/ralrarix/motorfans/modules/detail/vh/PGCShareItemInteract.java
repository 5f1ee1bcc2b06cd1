/*
 * Callback for a click on a PGC share item, which receives that item's data.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface PGCShareItemInteract {
    /**
     * @param data {@link PGCShareVO2}
     */
    void onItemClick(@NotNull PGCShareVO2 data);
}
