/*
 * Opens the photo pager with an empty argument when the top image registers a touch click.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.view.TouchClickImageView

class TopImgTouchUpListener(private val activity: HaloStyleDetailActivity) : TouchClickImageView.OnTouchUpListener {
    override fun onTouchClick() {
        activity.toMotorPhotosPager("")
    }
}
