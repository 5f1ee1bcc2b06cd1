/*
 * Click callback for a hot model item; the content passed to it may be null.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.Nullable;

public interface HotModelContentItemInteract {
    void onItemClick(@Nullable HotModelContentVO2 content);
}
