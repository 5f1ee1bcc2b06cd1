package com.ralrarix.motorfans.view.glb

/**
 * Converts raw finger movement into pan deltas relative to the previous position.
 */
class GlbPanTracker {

    var lastX: Float = 0f
    var lastY: Float = 0f
    var tracking: Boolean = false

    fun begin(x: Float, y: Float) {
        lastX = x
        lastY = y
        tracking = true
    }

    fun move(x: Float, y: Float): GlbPanDelta {
        // A move before begin or after end returns a zero delta, so it causes no pan.
        if (!tracking) return GlbPanDelta(0f, 0f)

        val delta = GlbPanDelta(
            x = x - lastX,
            y = y - lastY
        )
        // Each delta is relative to the previous sample, not to the begin point.
        lastX = x
        lastY = y
        return delta
    }

    fun end() {
        tracking = false
    }
}
