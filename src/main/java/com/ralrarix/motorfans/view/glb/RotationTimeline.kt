/*
 * Accumulates frame-to-frame elapsed time and turns it into animation progress, either clamped or
 * looping.
 */
package com.ralrarix.motorfans.view.glb

internal class RotationTimeline {
    /**
     * -1 means there is no previous frame, so the first advance after creation, pause or reset
     * adds no time; pause keeps accumulatedTime, while reset clears it.
     */
    private var lastTime = -1L
    private var accumulatedTime = 0L

    // now is in nanoseconds; returns progress in [0, 1]
    fun advance(now: Long, durationMillis: Long, loop: Boolean = false): Float {
        if (lastTime >= 0L) {
            accumulatedTime += (now - lastTime).coerceAtLeast(0L)
        }
        lastTime = now
        val duration = durationMillis * 1_000_000.0
        return if (loop) {
            ((accumulatedTime % duration) / duration).toFloat()
        } else {
            (accumulatedTime.toDouble() / duration).coerceAtMost(1.0).toFloat()
        }
    }

    fun pause() {
        lastTime = -1L
    }

    fun reset() {
        lastTime = -1L
        accumulatedTime = 0L
    }
}
