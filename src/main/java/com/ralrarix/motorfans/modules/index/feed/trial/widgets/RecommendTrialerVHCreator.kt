/*
 * Makes a RecommendTrialerViewHolder for one recommended trialer row. It passes the creator itself
 * so the holder can wrap its tracking context, and fills the binding's vh and itemInteract before
 * any data arrives.
 */
package com.ralrarix.motorfans.modules.index.feed.trial.widgets

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendTrialerBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RecommendTrialerVHCreator(
    val itemInteract: RecommendTrialerItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    val buryPointContext = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommendTrialerVO2, AppVhRecommendTrialerBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhRecommendTrialerBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_recommend_trialer,
                parent,
                false
            )
        // setData sets vh again later, but itemInteract is set only here, once per holder.
        return RecommendTrialerViewHolder(this, binding).also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }

}
