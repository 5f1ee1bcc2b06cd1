package com.ralrarix.motorfans.mine.restart

import android.content.Context

/**
 * The screen that asked for an app restart: it gives the context the main screen starts from, and is told when the restart is done.
 */
interface RestartEnd {
    fun startContext(): Context
    fun startEnd()
}
