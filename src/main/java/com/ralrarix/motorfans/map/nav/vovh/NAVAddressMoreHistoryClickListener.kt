package com.ralrarix.motorfans.map.nav.vovh

/**
 * Clicks on the "more history" row of the navigation address page.
 */
interface NAVAddressMoreHistoryClickListener {
    fun onItemClick()
}
