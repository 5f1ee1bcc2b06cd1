package com.ralrarix.motorfans.modules.mine.bio

/**
 * Told when the back button of the user page is tapped inside a host that handles back itself.
 */
interface UserBio2FragmentBackListener {
    fun onBackClick()
}
