/*
 * Runs a callback once after a random delay of whole seconds, on a java.util.Timer thread rather
 * than the caller's thread, and onDestroy cancels the pending task and timer.
 */
package com.ralrarix.motorfans.modules.live

import java.util.Timer
import java.util.TimerTask

class DelayBusinessManager {
    var timerTask: TimerTask? = null
    var timer: Timer? = null
    fun delayBusiness(maxDelaySeconds: Int, business: () -> Unit) {
        // For maxDelaySeconds 3 the delay is 1, 2 or 3 seconds; below 1 the range is empty and
        // random() throws.
        val delay = (1..maxDelaySeconds).random()
        val task = object : TimerTask() {
            override fun run() {
                business()
            }
        }
        this.timerTask = task
        // The timer is reused until onDestroy nulls it, so the next call creates a fresh Timer.
        this.timer = (timer ?: Timer()).also {
            it.schedule(task, delay * 1000L)
        }
    }

    fun onDestroy() {
        timerTask?.cancel()
        timer?.cancel()
        timer = null
    }
}
