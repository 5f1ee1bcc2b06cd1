/*
 * Builds the holder for the eight-image feed layout. It inflates the binding, runs the optional
 * decor hook on its root, then wraps the binding in an Img8VH. That holder gets the tracking
 * context, the enabled flag and the click handler.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage8Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class FeedImage8ChunkVHCreator(

        private val interact: FeedImageChunkItemInteract?,
        private val parentContext: BuryPointContextWrapper,
        private val enabled: Boolean = false

) : ViewHolderCreator() {

    /**
     * Runs once for each holder this creator makes, before the wrap, so set it before any holders
     * are built. Null skips decoration.
     */
    var decor: ((View) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedImageChunkVO2, AppVhFeedDmomentImage8Binding> {
        // The root is not attached to parent here; parent only supplies the layout params.
        return DataBindingUtil.inflate<AppVhFeedDmomentImage8Binding>(LayoutInflater.from(parent.context), R.layout.app_vh_feed_dmoment_image8, parent, false).run {
            decor?.invoke(root)
            FeedImageViewHolder.Img8VH(this, parentContext, enabled).apply {
                vh = this
                // Passes the creator's handler on to the holder; it may be null.
                itemInteract = this@FeedImage8ChunkVHCreator.interact
            }
        }
    }

}
