package com.ralrarix.motorfans.view.glb

/**
 * Shared size for the 3D model loading indicator.
 */
object GlbLoadingSpec {

    /**
     * This value is in dp, not pixels.
     */
    const val SIZE_DP = 40
}
