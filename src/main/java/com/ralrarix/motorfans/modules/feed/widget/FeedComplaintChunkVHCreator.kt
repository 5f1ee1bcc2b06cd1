/*
 * Builds view holders for complaint feed cards, inflating the layout with data binding for each
 * one. Each holder chains its own empty tracking context onto the creator's parent context. It
 * binds itself, the item interaction handler and the current item to the layout. It styles the
 * status label from the item's background expression and text color. As a reactive view holder, it
 * rebinds the whole item on any property change from its data and returns that data when asked.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedComplaintChunkBinding

import android.widget.TextView

import osp.leobert.android.davinci.daVinCi
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedComplaintChunkVHCreator(
    val itemInteract: FeedComplaintChunkItemInteract?,
    val parentContext: BuryPointContextWrapper
) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedComplaintChunkVO2, AppVhFeedComplaintChunkBinding> {

        val binding: AppVhFeedComplaintChunkBinding =
            DataBindingUtil.inflate<AppVhFeedComplaintChunkBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_complaint_chunk,
                parent,
                false
            )

        // Declared locally so it can use the freshly inflated binding; each createViewHolder call
        // yields a holder tied to its own binding.
        class ComplaintViewHolder(creator: FeedComplaintChunkVHCreator) :
            DataBindingViewHolder<FeedComplaintChunkVO2, AppVhFeedComplaintChunkBinding>(binding),
            IReactiveViewHolder<FeedComplaintChunkVO2> {

            var mData: FeedComplaintChunkVO2? = null
            val buryPointContext: BuryPointContextWrapper

            init {
                // Adds no tracking pairs of its own; it is chained to the creator's parent context
                // by wrapBy and given to the layout as bp.
                this.buryPointContext = object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                        return listOf()
                    }

                }
                buryPointContext.wrapBy(creator.parentContext)

                binding.bp = buryPointContext
            }

            // Ignores the property id and rebinds the whole item, so every forwarded change
            // refreshes all fields.
            override fun onPropertyChanged(observable: Observable?, data: FeedComplaintChunkVO2, propertyId: Int) {
                setData(data)
            }

            // Holders are reused for other items, so every field is reassigned here; when data is
            // null, tvStatus keeps its previous background and text color.
            override fun setData(data: FeedComplaintChunkVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                if (data != null) {
                    val statusBg = data.getStatusBg()
                    if (statusBg != null) {
                        val tvStatus: TextView = binding.tvStatus
                        tvStatus.daVinCi(statusBg)
                    }
                }

                if (data != null) {
                    val statusColorInt = data.getStatusColorInt()
                    binding.tvStatus.setTextColor(statusColorInt)
                }
                // Applies binding changes now rather than on the next frame, so a recycled card
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last item set, or null before the first setData.
            override fun getReactiveDataIfExist(): ReactiveData<out FeedComplaintChunkVO2>? {
                return mData
            }
        }

        val vh = ComplaintViewHolder(this);

        // Set before any data so layout expressions using vh work on the first bind; setData sets
        // it again.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
