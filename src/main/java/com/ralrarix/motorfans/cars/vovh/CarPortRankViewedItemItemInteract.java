/*
 * Callback that opens a detail screen for the given url string.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarPortRankViewedItemItemInteract {
    void navigate2DetailActivity(@NotNull String url);
}
