/*
 * Waits one second in the calling coroutine, then calls restart.
 */
package com.ralrarix.motorfans.mine

import kotlinx.coroutines.delay

internal suspend fun DarkModeSettingActivity.restartAfterDelay() {
    delay(1000)
    restart()
}
