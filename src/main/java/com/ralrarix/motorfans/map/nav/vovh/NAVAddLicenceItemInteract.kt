package com.ralrarix.motorfans.map.nav.vovh

/**
 * Clicks on the "add licence" row of the navigation address page.
 */
interface NAVAddLicenceItemInteract {
    fun onClick()
}
