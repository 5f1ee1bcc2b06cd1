package com.ralrarix.motorfans.mine.sign

/**
 * Told when a task done on a post's detail page (read it, watch its ad) has been credited.
 */
interface DetailTaskCallback {
    fun success()
}
