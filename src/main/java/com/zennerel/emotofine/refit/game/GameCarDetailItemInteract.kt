/*
 * Callback through which game car detail list items report clicks.
 */
package com.zennerel.emotofine.refit.game

interface GameCarDetailItemInteract {
    fun onItemClick(vo:GameCarDetailVO2)
}
