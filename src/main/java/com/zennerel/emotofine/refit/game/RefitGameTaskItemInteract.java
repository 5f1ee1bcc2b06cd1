/*
 * Click callback for game task list items; it gets the clicked item's data.
 */
package com.zennerel.emotofine.refit.game;

import org.jetbrains.annotations.NotNull;

public interface RefitGameTaskItemInteract {

    void onItemClick(@NotNull RefitGameTaskVO2 data);

}
