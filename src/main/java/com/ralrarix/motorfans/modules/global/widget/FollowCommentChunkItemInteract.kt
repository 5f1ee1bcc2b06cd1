/*
 * Adds follow-comment item actions to the feed image chunk callbacks. Each new action has an empty
 * default body, so implementers override only the events they handle.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.View
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2

interface FollowCommentChunkItemInteract:
    FeedImageChunkItemInteract {
    override fun onWhiteSpaceClicked(vo: FeedImageChunkVO2) {
        super.onWhiteSpaceClicked(vo)
    }

    fun onDetailClick(vo: FollowCommentChunkVO2) {

    }

    fun onFollowBigImageClicked(position: Int, vos: List<FirstBigImageVO2>?, view: View) {

    }

    fun onFollowImageClicked(position: Int, vo: FeedImageChunkVO2, view: View) {

    }

    /**
     * Overridden with an empty body, so image clicks do nothing unless an implementer overrides
     * this again.
     */
    override fun onImageClicked(position: Int, vo: FeedImageChunkVO2, view: View) {

    }
}
