/*
 * Callback that receives the chosen HistoryCity, which is never null.
 */
package com.ralrarix.motorfans.modules.address.vovh;

import org.jetbrains.annotations.NotNull;

public interface HistoryCityItemInteract {
    void onSelect(@NotNull HistoryCity city);
}
