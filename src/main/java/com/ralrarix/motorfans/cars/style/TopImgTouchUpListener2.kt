/*
 * A second touch-click handler for a top image, which also opens the photo pager with an empty
 * argument.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.view.TouchClickImageView

class TopImgTouchUpListener2(private val activity: HaloStyleDetailActivity) : TouchClickImageView.OnTouchUpListener {
    override fun onTouchClick() {
        activity.toMotorPhotosPager("")
    }
}
