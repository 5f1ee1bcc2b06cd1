/*
 * Callback that receives the `PartsRightVO2` of a clicked item.
 */
package com.zennerel.emotofine.refit.parts

interface PartsRightItemInteract {
    fun onItemClick(vo: PartsRightVO2)
}
