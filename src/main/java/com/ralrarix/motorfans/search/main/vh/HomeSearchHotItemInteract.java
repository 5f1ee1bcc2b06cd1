/*
 * Callbacks that a hot search item calls when its HomeSearchHotVO2 is shown or clicked.
 */
package com.ralrarix.motorfans.search.main.vh;

import org.jetbrains.annotations.NotNull;

public interface HomeSearchHotItemInteract {
    void onItemShow(@NotNull HomeSearchHotVO2 vo2);

    void onClick(@NotNull HomeSearchHotVO2 vo2);
}
