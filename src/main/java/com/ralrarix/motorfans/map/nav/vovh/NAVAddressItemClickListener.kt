package com.ralrarix.motorfans.map.nav.vovh

/**
 * Clicks on an address row of the navigation address page.
 */
interface NAVAddressItemClickListener {
    fun onItemClick(vo: NAVAddressItemVO)
}
