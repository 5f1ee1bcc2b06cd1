/*
 * Callback the rank row layout calls to open a user's profile.
 */
package com.zennerel.emotofine.refit.game

interface GameRankItemItemInteract {
    /**
     * 查看个人信息
     */
    fun toUserInformation(vo: GameRankItemVO2)
}
