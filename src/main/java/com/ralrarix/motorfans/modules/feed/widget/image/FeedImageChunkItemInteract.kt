/*
 * Click callbacks for feed image chunks; only image clicks must be implemented.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import android.view.View
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.feed.widget.BaseFeedChunkItemInteract

interface FeedImageChunkItemInteract : BaseFeedChunkItemInteract {

    fun onImageClicked(position: Int, vo: FeedImageChunkVO2, view: View)

    /**
     * The default only logs an error, so taps on empty space do nothing unless this is overridden.
     */
    fun onWhiteSpaceClicked(vo: FeedImageChunkVO2) {
        L.e("FeedMomentImageItemInteract,空白区域点击,需要的自己实现")
    }
}
