/*
 * Adapts a speed callback to the dialog listener: only onSpeedSelected forwards the speed, and
 * onConfirm does nothing.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.detail.video.view.IVideoSpeedSelectListener
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed

class SpeedSelectListener(private val speedSelected: (SmallVideoSpeed) -> Unit) : IVideoSpeedSelectListener {
    override fun onConfirm(speed: SmallVideoSpeed) {
    }

    override fun onSpeedSelected(speed: SmallVideoSpeed) {
        speedSelected(speed)
    }
}
