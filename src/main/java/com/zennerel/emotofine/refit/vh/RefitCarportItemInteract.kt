/*
 * Callback a carport grid cell uses to report a tap on its item.
 */
package com.zennerel.emotofine.refit.vh

interface RefitCarportItemInteract {
    //点击事件
    fun onItemClick(vo: RefitCarportVO2)
}
