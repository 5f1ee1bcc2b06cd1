package com.ralrarix.motorfans.view.glb

/**
 * A single pan input sample.
 */
data class GlbPanDelta(
    val x: Float,
    val y: Float
)
