/*
 * Builds data-bound view holders for recommended-good items. Each holder inflates
 * app_vh_nc_recommend_good and gets its own tracking context chained to the creator's
 * parentContext. It rebinds the item on every setData.
 */
package com.ralrarix.motorfans.modules.newcar.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNcRecommendGoodBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import android.util.Pair
import java.util.Collections

class NcRecommendGoodVHCreator(private val itemInteract: NcRecommendGoodItemInteract?
                               ,private val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NcRecommendGoodVO2, AppVhNcRecommendGoodBinding> {
        val binding: AppVhNcRecommendGoodBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_nc_recommend_good, parent, false)

        val vh = object : DataBindingViewHolder<NcRecommendGoodVO2, AppVhNcRecommendGoodBinding>(binding) {
            val buryPointContext:BuryPointContextWrapper
            init{
                // This wrapper adds no context pairs of its own. wrapBy links it to the creator's
                // parentContext, and binding.bp exposes it to the layout.
                buryPointContext=object :BuryPointContextWrapper(){
                    override fun createContextDataInternal(value: String?): MutableList<Pair<String, String>>? {
                        return Collections.emptyList()
                    }
                }
                buryPointContext.wrapBy(this@NcRecommendGoodVHCreator.parentContext)
                binding.bp=buryPointContext
            }
            var mData: NcRecommendGoodVO2? = null

            override fun setData(data: NcRecommendGoodVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // executePendingBindings applies vh and vo now rather than on the next frame, so a
                // recycled view shows the new item before it is drawn.
                binding.executePendingBindings()
            }

        }
        binding.vh = vh
        // itemInteract and the holder are bound once at creation, and itemInteract may be null.
        binding.itemInteract = itemInteract
        return vh
    }

}
