/*
 * Click callback contract for RefitGameTaskVO2 list items.
 */
package com.zennerel.emotofine.refit.game

interface RefitGameTaskItemInteract {
    fun onItemClick(vo:RefitGameTaskVO2)
}
