package com.ralrarix.motorfans.rn.module

/**
 * Keys of the parameters a page hands over for a driving school request.
 */
object RNJumpConst {
    /** The address of the request to make. */
    const val KEY_REQUEST_URL = "requestUrl"

    /** The ad page whose ads are mixed into the list. */
    const val KEY_CLIENT_PAGE = "clientPage"

    /**
     * True for the keys that steer the request rather than go with it as parameters.
     */
    @JvmStatic
    fun isParamIgnoreKey(key: String?): Boolean = key == KEY_REQUEST_URL || key == KEY_CLIENT_PAGE
}
