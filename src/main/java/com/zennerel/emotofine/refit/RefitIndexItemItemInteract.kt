/*
 * Callback contract for taps and long presses on a refit index card; long press does nothing
 * unless overridden.
 */
package com.zennerel.emotofine.refit

import android.graphics.PointF

interface RefitIndexItemItemInteract {
    /**
     * 事件
     */
    fun onClickListener(vo: RefitIndexItemVO2)

    /**
     * 长按事件
     */
    fun onLongClick(vo: RefitIndexItemVO2, cardLocation: PointF?, screenLocation: PointF?){

    }
}
