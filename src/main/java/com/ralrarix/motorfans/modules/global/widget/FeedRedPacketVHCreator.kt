/*
 * Creates view holders for the red packet feed item. Each one inflates its layout through the
 * tracking-aware inflater wrapper and adds the creator's extra start padding. It then binds the
 * item, the holder, the interaction callback and a tracking context to the layout. The holder also
 * acts as a reactive view holder, so a property change on the bound item re-runs setData with the
 * new data.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.annotation.Size
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedRedPacketBinding

import java.util.Collections

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * @see FeedRedPacketVO2
 */
class FeedRedPacketVHCreator(private val itemInteract: FeedRedPacketItemInteract?,
    private val parentContext: BuryPointContextWrapper,
    private val paddingStart: Int = 0,
    @Size(4L)
    val margins: List<Int>? = null,
    @BaseFeedMomentWidget.TYPE
    val type: Int) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedRedPacketVO2, AppVhFeedRedPacketBinding> {

        val binding: AppVhFeedRedPacketBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_red_packet,
                parent,
                false
        )
        // Adds paddingStart to the start padding the inflated layout already has, so 16 in the
        // layout plus 8 here gives 24; the other sides are kept as inflated.
        binding.root.setPadding(binding.root.paddingStart + paddingStart,
            binding.root.paddingTop,
            binding.root.paddingEnd,
            binding.root.paddingBottom)

        val vh = object : DataBindingViewHolder<FeedRedPacketVO2, AppVhFeedRedPacketBinding>(binding), IReactiveViewHolder<FeedRedPacketVO2> {

            var mData:FeedRedPacketVO2? = null

            // Per-holder tracking context that adds no key/value pairs of its own. In init it is
            // linked to the creator's parentContext before being bound to the layout.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: FeedRedPacketVO2,
                propertyId: Int
            ) {
                setData(data)
            }

            override fun setData(data: FeedRedPacketVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Applies the binding immediately instead of on the next frame, so a recycled row
                // does not draw the previous item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last item passed to setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out FeedRedPacketVO2>? {
                return mData
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
