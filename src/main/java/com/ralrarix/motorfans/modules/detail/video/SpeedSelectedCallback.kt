/*
 * Wraps a lambda as a named function class that passes the chosen SmallVideoSpeed through
 * unchanged.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed

internal class SpeedSelectedCallback(private val speedSelected: (it: SmallVideoSpeed) -> Unit) : (SmallVideoSpeed) -> Unit {
    override fun invoke(selectedSpeed: SmallVideoSpeed) {
        speedSelected(selectedSpeed)
    }
}
