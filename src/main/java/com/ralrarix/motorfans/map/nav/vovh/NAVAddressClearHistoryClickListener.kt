package com.ralrarix.motorfans.map.nav.vovh

/**
 * Clicks on the "clear history" row of the navigation address page.
 */
interface NAVAddressClearHistoryClickListener {
    fun onItemClick()
}
