/*
 * Callback for a clicked mine rank item, passed the item to open that user's information.
 */
package com.zennerel.emotofine.refit.game;

import org.jetbrains.annotations.NotNull;

public interface MineGameRankItemItemInteract {

    void toUserInformation(@NotNull MineGameRankItemVO2 gameRankItemVO2);

}
