package com.ralrarix.motorfans.mine.restart

/**
 * The screen that runs an app restart ([AppRestart]): it begins it, and calls [AppRestart.continueRestart] when ready.
 */
interface RestartHost {
    fun beginRestart()
}
