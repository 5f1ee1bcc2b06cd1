package com.ralrarix.motorfans.modules.detail.video

/**
 * A share password (command) made for an essay, with the sharing user stamped on it.
 */
class SharePasswordEntity(val command: String) {
    var appUserId: String? = null
    var shareUserName: String? = null
}
