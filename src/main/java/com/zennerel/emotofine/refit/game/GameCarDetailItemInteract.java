package com.zennerel.emotofine.refit.game;

import org.jetbrains.annotations.NotNull;

public interface GameCarDetailItemInteract {

    /**
     * Click callback for a car detail row; the data is never null.
     */
    void onItemClick(@NotNull GameCarDetailVO2 data);

}
