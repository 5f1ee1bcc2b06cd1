/*
 * View holder for one recommended-circle item. It keeps its data for reactive lookups and passes
 * itself, the data and a tracking context to the data-binding layout.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommentCircleItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RecommentCircleItemViewHolder( private val itemBinding: AppVhRecommentCircleItemBinding )
     : DataBindingViewHolder<RecommentCircleItemVO2, AppVhRecommentCircleItemBinding>(itemBinding), IReactiveViewHolder<RecommentCircleItemVO2> {

    var mData: RecommentCircleItemVO2? = null
    val buryPointContext:  RecommentCircleItemBuryPointContext = RecommentCircleItemBuryPointContext()

     init {
         // Set once, so this context stays with the holder across every later setData call.
         itemBinding.bp = buryPointContext
     }

    override fun setData(data: RecommentCircleItemVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        // Applies the bindings now rather than on the next frame, so a recycled view never shows
        // the previous item.
        itemBinding.executePendingBindings()
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: RecommentCircleItemVO2,
        propertyId: Int
    ) {
        TODO("not implemented")
    }

    /**
     * Returns null until setData has given it data.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RecommentCircleItemVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        // Dispatches the visitor back with this exact holder type.
        visitor.visit(this)
    }

}
