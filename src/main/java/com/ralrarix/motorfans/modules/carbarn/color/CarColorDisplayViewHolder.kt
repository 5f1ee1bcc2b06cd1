/*
 * Displays one car color entry. setData stores the item, sets it on the binding, and then writes
 * the color's image list and name straight into the two views. Property changes are ignored, and
 * the stored item also serves as the holder's reactive data.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarColorDisplayBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CarColorDisplayViewHolder(private val binding: AppVhCarColorDisplayBinding) : DataBindingViewHolder<CarColorDisplayVO2, AppVhCarColorDisplayBinding>(binding),
        IReactiveViewHolder<CarColorDisplayVO2> {

    var mData: CarColorDisplayVO2? = null

    override fun setData(data: CarColorDisplayVO2?) {
        super.setData(data)
        mData = data

        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()

        // The views are filled by hand after the binding flush, so for this bind these values
        // override any layout expression. When the data is null, the views keep their previous
        // content.
        if (null != mData) {
            binding.vhColorConditionImg.setData(mData!!.getItemInfo().imgList)
            binding.vhColorConditionName.text = mData!!.getItemInfo().name
        }
    }

    override fun onPropertyChanged(observable: Observable?, data: CarColorDisplayVO2, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CarColorDisplayVO2>? {
        return mData
    }

}
