package com.ralrarix.motorfans.common.base.adapter.vh

/**
 * Clicks on the "location permission off" row.
 */
interface LocationPermissionErrorItemInteract {
    fun onOpenLocationPermissionClick()
}
