/*
 * Callback for taps on a big special-activity item, giving its non-null data and an int key.
 */
package com.ralrarix.motorfans.modules.index.vh.special;

import org.jetbrains.annotations.NotNull;

public interface SpecialActivityBigItemInteract {

    /**
     * 点击item
     */
    void onItemClick(@NotNull SpecialActivityBigVO2 data, int key);
}
