/*
 * Coordinates an app restart through shared static state. tryRestart records the pending end, then
 * either calls a registered host's beginRestart or restarts at once. continueRestart runs that
 * deferred restart later.
 */
package com.ralrarix.motorfans.mine.restart

import com.ralrarix.motorfans.MTMainActivity

class AppRestart {
    companion object {
        var restartHost: RestartHost? = null
        /**
         * Set by tryRestart and cleared once a restart runs, so a second tryRestart before then
         * replaces the first end.
         */
        private var pendingEnd: RestartEnd? = null

        private val middles: MutableSet<RestartMiddle> = mutableSetOf()

        fun tryRestart(restartEnd: RestartEnd) {
            pendingEnd = restartEnd
            restartHost?.run {
                beginRestart()
            } ?: run {
                performRestart()
            }
        }

        private fun performRestart() {
            // With no pending end, such as when continueRestart is called twice, only the
            // registered middles are dropped.
            pendingEnd?.run {
                MTMainActivity.newInstance(startContext())

                // Middles are notified after the main activity starts and before startEnd.
                // Clearing them means each registration fires at most once.
                middles.forEach { it.appRestart() }
                middles.clear()
                startEnd()
                pendingEnd = null
            } ?: run {
                middles.clear()
            }
        }

        fun addMiddle(restartMiddle: RestartMiddle) {
            middles.add(restartMiddle)
        }

        fun removeMiddle(restartMiddle: RestartMiddle) {
            middles.remove(restartMiddle)
        }

        fun continueRestart() {
            performRestart()
        }

        fun removeHost(host: RestartHost) {
            if (restartHost == host) {
                restartHost = null
            }
        }
    }
}
