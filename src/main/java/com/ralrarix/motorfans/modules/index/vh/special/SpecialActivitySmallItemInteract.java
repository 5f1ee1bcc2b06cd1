/*
 * Callback for taps on a small special-activity item, giving its non-null data and an int key.
 */
package com.ralrarix.motorfans.modules.index.vh.special;

import org.jetbrains.annotations.NotNull;

public interface SpecialActivitySmallItemInteract {

    /**
     * 点击item
     */
    void onItemClick(@NotNull SpecialActivitySmallVO2 data, int key);
}
