/*
 * Receives taps on a hot model row, whose model may be null.
 */
package com.zennerel.emotofine.refit.vh

interface HotModelContentItemInteract {
    fun onItemClick(vo: HotModelContentVO2?)
}
