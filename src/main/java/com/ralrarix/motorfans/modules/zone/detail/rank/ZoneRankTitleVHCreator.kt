/*
 * Builds data-bound view holders for the title tabs of the zone ranking. Each holder gets its own
 * tracking context chained to the creator's parentContext. setData styles the title text from the
 * ZoneRankTitleVO2's select, color and isBold fields. The shared itemInteract is bound once, when
 * the holder is created, and the holder exposes its last data through getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneRankTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null; it is passed straight into the binding for the layout to use.
 */
class ZoneRankTitleVHCreator(
        val itemInteract :ZoneRankTitleItemInteract?,
        val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneRankTitleVO2, AppVhZoneRankTitleBinding> {
        // The layout is inflated through LayoutInflaterWrapper instead of a plain LayoutInflater,
        // and it is not attached to parent because the RecyclerView adds it later.
        val binding = DataBindingUtil.inflate<AppVhZoneRankTitleBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_zone_rank_title, parent, false)
        val vh = object : DataBindingViewHolder<ZoneRankTitleVO2, AppVhZoneRankTitleBinding>(binding),
                IReactiveViewHolder<ZoneRankTitleVO2> {
            // A fresh wrapper per holder, wrapped by parentContext in init, so tracking data is
            // layered on the screen's context instead of being shared between holders.
            val buryPointContext = object : BuryPointContextWrapper() {}
            var mData: ZoneRankTitleVO2? = null

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            override fun onPropertyChanged(sender: Observable?, data: ZoneRankTitleVO2, propertyId: Int) {

            }

            // The title color is the selectColor resource when selected and normalColor otherwise.
            // Bold needs both isBold and select. For example, Impl3 (isBold true) shows bold only
            // when selected, while Impl and Impl2 always show normal weight. The typeface is
            // always set, so a recycled view never keeps the bold from an earlier item.
            override fun setData(data: ZoneRankTitleVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                mData?.let { m ->
                    binding.title.setTextColor(if (m.select) {
                        ContextCompat.getColor(context,m.selectColor)
                    } else {
                        ContextCompat.getColor(context,m.normalColor)
                    })
                    if (m.isBold && m.select){
                        binding.title.setTypeface(null, Typeface.BOLD)
                    }else{
                        binding.title.setTypeface(null, Typeface.NORMAL)
                    }
                }
                // Applies the bindings at once instead of on the next frame, so the values set
                // above are visible before the view is drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ZoneRankTitleVO2? {
                return mData
            }

        }
        // vh is assigned here as well as in setData, so the binding has a holder before any data
        // arrives.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
