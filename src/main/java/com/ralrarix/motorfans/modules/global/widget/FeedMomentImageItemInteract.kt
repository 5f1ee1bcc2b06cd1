/*
 * Declares callbacks for image taps in a feed moment; blank-area taps only log an error unless an
 * implementer overrides them.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.View
import com.zenderen.android.log.L

@Deprecated("")
interface FeedMomentImageItemInteract {
    fun onImageClicked(pos: Int, data: FeedMomentImageVO2, imageView: View)
    fun onWhiteSpaceClicked(vo: FeedMomentImageVO2) {
        L.e("FeedMomentImageItemInteract,空白区域点击,需要的自己实现")
    }
}
