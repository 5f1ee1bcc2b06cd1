/*
 * One callback that takes a MineGameRankItemVO2, bound into rank row layouts.
 */
package com.zennerel.emotofine.refit.game

interface MineGameRankItemItemInteract {
    fun toUserInformation(vo: MineGameRankItemVO2)
}
