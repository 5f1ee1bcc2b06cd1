/*
 * Binds one filter navigation entry and shows its selected state both through the binding and by
 * swapping the row's background colour.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMCarportFilterNavBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MCarportFilterNavViewHolder(private val binding: AppVhMCarportFilterNavBinding)
    : DataBindingViewHolder<MCarportFilterNavVO2, AppVhMCarportFilterNavBinding>(binding)
        , IReactiveViewHolder<MCarportFilterNavVO2> {
    var mData: MCarportFilterNavVO2? = null
    override fun setData(data: MCarportFilterNavVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
        // The background is set in code rather than by the layout: primary_bg_dark when selected,
        // bh2 otherwise. With null data, the selected flag and background from the last bound item
        // stay.
        mData?.let {
            binding.selected = it.selected
            binding.root.setBackgroundResource(if (it.selected) R.color.primary_bg_dark else R.color.bh2)

        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MCarportFilterNavVO2>? =mData

    override fun onPropertyChanged(sender: Observable?, data: MCarportFilterNavVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)
}
