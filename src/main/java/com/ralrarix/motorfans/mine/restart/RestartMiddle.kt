package com.ralrarix.motorfans.mine.restart

/**
 * A screen between the host and the end of a restart; it is told when the app restarts, to close itself.
 */
interface RestartMiddle {
    fun appRestart()
}
