/*
 * Host that takes an alpha value together with a selected page index.
 */
package com.zennerel.emotofine.refit.game

interface ParentHost {

    fun setAlphas(alpha: Float,selectPage:Int)

}
