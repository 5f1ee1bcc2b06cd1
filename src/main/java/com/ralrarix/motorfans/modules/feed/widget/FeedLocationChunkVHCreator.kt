/*
 * Builds the view holder for a feed location chunk by inflating app_vh_feed_location_chunk through
 * data binding. It wires the holder to the given item interact and BuryPointContextWrapper. The
 * holder owns its own BuryPointContextWrapper, which is wrapped by the creator's context, and each
 * setData call pushes the FeedLocationChunkVO2 into the binding.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedLocationChunkBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedLocationChunkVHCreator(
    private val itemInteract: FeedLocationChunkItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Kept as a field so the holder's init can reach it through the qualified this, because the
     * holder declares a member with the same name.
     */
    private val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedLocationChunkVO2, AppVhFeedLocationChunkBinding> {

        val c = DataBindingUtil.inflate<AppVhFeedLocationChunkBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_location_chunk,
            parent,
            false
        )

        //The view holds
        val vh = object : DataBindingViewHolder<FeedLocationChunkVO2, AppVhFeedLocationChunkBinding>(c) {

            var mData: FeedLocationChunkVO2? = null
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                // Links this holder's context to the creator's one through wrapBy; the holder's
                // own createContextDataInternal adds no pairs.
                buryPointContext.wrapBy(this@FeedLocationChunkVHCreator.buryPointContext)
                c.bp = buryPointContext
            }

            override fun setData(data: FeedLocationChunkVO2?) {
                super.setData(data)
                mData = data
                c.vo = data
                // Applies the bindings now rather than on the next frame, so the row shows the new
                // data before it is laid out.
                c.executePendingBindings()
            }


        }

        c.vh = vh
        //event click or other
        c.itemInteract = itemInteract
        return vh
    }

}
