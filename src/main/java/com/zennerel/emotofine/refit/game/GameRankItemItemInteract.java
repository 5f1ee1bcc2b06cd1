/*
 * Callback for a clicked rank item, passed the item to open that user's information.
 */
package com.zennerel.emotofine.refit.game;

import org.jetbrains.annotations.NotNull;

public interface GameRankItemItemInteract {

    void toUserInformation(@NotNull GameRankItemVO2 gameRankItemVO2);

}
