/*
 * Builds holders for the recommend header row: the layout is inflated with data binding, each
 * holder gets a context wrapped by the creator's parentContext, and the binding receives the
 * holder, itemInteract and each item passed to setData.
 */
package com.ralrarix.motorfans.cars.second.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendHeaderBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RecommendHeaderVHCreator(
    val itemInteract: RecommendHeaderItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommendHeaderVO2, AppVhRecommendHeaderBinding> {
        val binding = DataBindingUtil.inflate<AppVhRecommendHeaderBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_recommend_header,
            parent,
            false
        )

        val vh = object :
            DataBindingViewHolder<RecommendHeaderVO2, AppVhRecommendHeaderBinding>(binding) {

            var mData: RecommendHeaderVO2? = null

            // Every holder makes its own wrapper, but wrapBy links all of them to the one
            // parentContext given to this creator.
            val buryPointContext = object :BuryPointContextWrapper() {}.apply {
                wrapBy(this@RecommendHeaderVHCreator.parentContext)
            }

            // This runs after buryPointContext is initialised, so bp is never assigned null here.
            init {
                binding.bp = buryPointContext
            }

            override fun setData(data: RecommendHeaderVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Without this, the binding would apply vo on a later frame and a recycled header
                // could briefly show old data.
                binding.executePendingBindings()
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
