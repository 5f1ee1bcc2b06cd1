/*
 * Creates the single large-image feed row, which sizes its image view from the image before
 * loading it at that size. Each holder keeps its own tracking context chained to the parent
 * context, and the binding gets the holder and interaction callback once at creation.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhFeedBigImage1ChunkBinding
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * desc   : 大图 vh creator
 */
class FeedBigImage1ChunkVHCreator(private val itemInteract: FeedBigImage1ChunkItemInteract?,
                                  private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedBigImage1ChunkVO2, AppVhFeedBigImage1ChunkBinding> {
        val binding: AppVhFeedBigImage1ChunkBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_big_image1_chunk, parent, false)
        val vh = object : DataBindingViewHolder<FeedBigImage1ChunkVO2, AppVhFeedBigImage1ChunkBinding>(binding) {

            val buryPointContext = object : BuryPointContextWrapper() {}

            init {
                this.buryPointContext.wrapBy(this@FeedBigImage1ChunkVHCreator.parentContext)
                binding.bp = this.buryPointContext
            }

            var mData: FeedBigImage1ChunkVO2? = null

            override fun setData(data: FeedBigImage1ChunkVO2?) {
                super.setData(data)
                mData = data
                // The pair's first value is the width and the second the height; it is computed on
                // each bind because each item's image can differ.
                val size = ImageWidthAndHeightManager.getFeedBigImageSize(binding.ivEssayOne.context
                    , data?.img)
                val layoutParams = binding.ivEssayOne.layoutParams
                layoutParams.width = size.first
                layoutParams.height = size.second
                // Reassigning the params applies the new size to a recycled view before the image
                // request is made.
                binding.ivEssayOne.layoutParams = layoutParams
                binding.ivEssayOne.scaleType = ImageView.ScaleType.CENTER_CROP
                // Requests the image at the size just applied to the view.
                ImageLoader.loadAllPathTargetSize(binding.ivEssayOne, data?.img,size)
                binding.vo = data
                // Applies the bound values at once so a reused row does not briefly show old data.
                binding.executePendingBindings()
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
