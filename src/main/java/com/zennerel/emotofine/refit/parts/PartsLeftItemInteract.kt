/*
 * Declares the callback run when a left-side parts row is tapped.
 */
package com.zennerel.emotofine.refit.parts

interface PartsLeftItemInteract {

    fun onClickListener(vo: PartsLeftVO2)

}
