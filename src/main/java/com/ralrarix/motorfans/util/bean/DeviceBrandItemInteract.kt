package com.ralrarix.motorfans.util.bean

/**
 * Clicks on a riding-device brand row.
 */
interface DeviceBrandItemInteract {
    fun onItemClick(vo: DeviceBrandVO2, position: Int)
}
