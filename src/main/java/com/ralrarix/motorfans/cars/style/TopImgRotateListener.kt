/*
 * Opens the photo pager with an empty argument when the rotating top image is clicked;
 * source-ready events are ignored.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.view.OnRotateActionListener

class TopImgRotateListener(private val activity: HaloStyleDetailActivity) : OnRotateActionListener {
    override fun onClick() {
        activity.toMotorPhotosPager("")
    }

    override fun onSourceReady() {
    }
}
