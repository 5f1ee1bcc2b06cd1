/*
 * Builds the holder for the nine-image feed layout. It inflates the binding and applies the
 * optional decor hook to its root. It then wraps the binding in an Img9VH carrying the tracking
 * context, the enabled flag and the click handler.
 */
package com.ralrarix.motorfans.modules.feed.widget.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedDmomentImage9Binding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

class FeedImage9ChunkVHCreator(

        private val interact: FeedImageChunkItemInteract?,
        private val parentContext: BuryPointContextWrapper,
        private val enabled: Boolean = false

) : ViewHolderCreator() {

    /**
     * Runs once for each new holder, before the wrap, so changing it later leaves existing views
     * untouched. Null means no decoration.
     */
    var decor: ((View) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedImageChunkVO2, AppVhFeedDmomentImage9Binding> {
        // The root is not attached to parent here; parent only supplies the layout params.
        return DataBindingUtil.inflate<AppVhFeedDmomentImage9Binding>(LayoutInflater.from(parent.context), R.layout.app_vh_feed_dmoment_image9, parent, false).run {
            decor?.invoke(root)
            FeedImageViewHolder.Img9VH(this, parentContext, enabled).apply {
                vh = this
                // Passes the creator's handler on to the holder; it may be null.
                itemInteract = this@FeedImage9ChunkVHCreator.interact
            }
        }
    }

}
