package com.ralrarix.motorfans.modules.account.iv

/**
 * What a real-person verification left behind for the login flow: whether the user info is to be
 * cleared once the verification page closes.
 */
object IdentifySuccessResult {

    /** True while a verification started from login may still clear the user info on exit. */
    @JvmStatic
    var clearUserInfoTag: Boolean = false

    /** Leaving without a committed verification: nothing is to be cleared any more. */
    @JvmStatic
    fun resetClearUserInfoTag() {
        clearUserInfoTag = false
    }
}
