package com.ralrarix.motorfans.view.glb

/**
 * Accumulates pan deltas until they are consumed as one batch.
 */
class GlbPanAccumulator {

    var totalX: Float = 0f

    var totalY: Float = 0f

    fun add(delta: GlbPanDelta) {
        totalX += delta.x
        totalY += delta.y
    }

    /**
     * Returns the sum since the last consume or clear, then resets it. For example, (3,1) plus
     * (2,-1) gives (5,0).
     */
    fun consume(): GlbPanDelta {
        val delta = GlbPanDelta(totalX, totalY)
        clear()
        return delta
    }

    fun clear() {
        totalX = 0f
        totalY = 0f
    }
}
