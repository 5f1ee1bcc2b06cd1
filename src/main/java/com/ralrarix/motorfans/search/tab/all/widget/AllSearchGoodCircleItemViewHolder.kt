/*
 * Binds one good-circle search result to its data-binding layout and also serves as the reactive
 * view holder for that data. setData keeps the data, sets the binding's vh and vo variables and
 * chooses the badge from the moment's essence status. It then applies the bindings at once.
 * Property changes pushed from the data are accepted but change nothing on screen.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodCircleItemBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AllSearchGoodCircleItemViewHolder(private val binding: AppVhAllSearchGoodCircleItemBinding)
    : DataBindingViewHolder<AllSearchGoodCircleItemVO2, AppVhAllSearchGoodCircleItemBinding>(
        binding
), IReactiveViewHolder<AllSearchGoodCircleItemVO2> {
    /**
     * Last data given to setData, null until the first bind; getReactiveDataIfExist returns it.
     */
    var mData: AllSearchGoodCircleItemVO2? = null
    /**
     * Tracking context for this row, whose context data list is always empty.
     */
    val buryPointContext = AllSearchGoodCircleItemBuryPointContext()

    override fun setData(data: AllSearchGoodCircleItemVO2?) {
        super.setData(data)
        mData = data
        // Set again on every bind, although the creator already set it when the holder was made.
        binding.vh = this@AllSearchGoodCircleItemViewHolder
        binding.vo = data
        // Badge: essence icon for status 1, hot icon for status 0, hidden otherwise
        if (data?.hoopMomentVOSBean?.essenceStatus == 1) {
            binding.ivJinghuaOrHot.visibility = View.VISIBLE
            binding.ivJinghuaOrHot.setImageResource(R.drawable.icon_all_search_hoopvo_jinghua)
        } else if (data?.hoopMomentVOSBean?.essenceStatus == 0) {
            binding.ivJinghuaOrHot.visibility = View.VISIBLE
            binding.ivJinghuaOrHot.setImageResource(R.drawable.icon_all_search_good_moto_circle_hot)
        } else {
            binding.ivJinghuaOrHot.visibility = View.GONE
        }
        // Applies the new variables right away instead of on the next frame, so a recycled row
        // does not briefly show the previous item's values.
        binding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodCircleItemVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: AllSearchGoodCircleItemVO2, propertyId: Int) {}
}
