/*
 * Declares the callback run when a parts image row is tapped.
 */
package com.zennerel.emotofine.refit.parts

import android.widget.ImageView

interface PartsImageItemInteract {
    fun onClickListener(vo: PartsImageVO2, img: ImageView, pos: Int)
}
