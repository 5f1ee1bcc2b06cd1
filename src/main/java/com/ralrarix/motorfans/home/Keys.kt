package com.ralrarix.motorfans.home

/**
 * Keys of the JSON that web pages pass to the app's JavaScript interface.
 */
object Keys {
    const val KEY_WECHAT_ID = "wechat_id"
    const val KEY_PHONE = "phone"
}
