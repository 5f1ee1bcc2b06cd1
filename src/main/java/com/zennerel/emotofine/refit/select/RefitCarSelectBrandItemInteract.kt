/*
 * Click callback handed to the car item view holder creator; the dialog implements it.
 */
package com.zennerel.emotofine.refit.select

interface RefitCarSelectBrandItemInteract {
    fun onItemClick(vo: RefitCarSelectBrandVO)
}
