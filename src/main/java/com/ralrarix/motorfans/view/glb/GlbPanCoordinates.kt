package com.ralrarix.motorfans.view.glb

/**
 * Screen-coordinate helpers for two-finger pan gestures.
 */
object GlbPanCoordinates {

    /**
     * Screen-space midpoint of two pointers. For example, raw 100 with local 20 and 60 gives 120.
     */
    fun screenCentroid(firstRaw: Float, firstLocal: Float, secondLocal: Float): Float {
        return firstRaw + (secondLocal - firstLocal) / 2f
    }
}
