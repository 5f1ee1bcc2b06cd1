/*
 * Receives name taps on PartsStyleItemVO2 rows from their view holder.
 */
package com.zennerel.emotofine.refit.parts

interface PartsStyleItemItemInteract {
    fun onNameClick(item: PartsStyleItemVO2)
}
