/*
 * Builds the row view for a measured essay item. createViewHolder inflates the row layout through
 * data binding, wraps it in a reactive view holder, and passes in the optional itemInteract
 * handler once. Each later setData call stores the item as the holder's reactive data and pushes
 * it into the layout as vo.
 */
package com.ralrarix.motorfans.cars.measured

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredEssayBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * @package com.ralrarix.motorfans.cars.measured
 */
class CarportMeasuredEssayVHCreator(val itemInteract: CarportMeasuredEssayItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportMeasuredEssayVO2, AppVhCarportMeasuredEssayBinding> {
        val binding: AppVhCarportMeasuredEssayBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_carport_measured_essay,
                parent,
                false
        )
        val vh = object : DataBindingViewHolder<CarportMeasuredEssayVO2, AppVhCarportMeasuredEssayBinding>(binding),
                IReactiveViewHolder<CarportMeasuredEssayVO2> {
            // Holds the last item given to setData, and getReactiveDataIfExist returns it, so it
            // stays null until the first bind.
            var mData: CarportMeasuredEssayVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out CarportMeasuredEssayVO2>?
                    = mData

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: CarportMeasuredEssayVO2, propertyId: Int) {
            }

            override fun setData(data: CarportMeasuredEssayVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Evaluates the new vo and vh right away instead of on the next frame, so a
                // recycled row is not drawn with the previous item's values.
                binding.executePendingBindings()
            }
        }
        binding.vh = vh
        // itemInteract is set only here, so every row this creator builds shares one handler,
        // which may be null.
        binding.itemInteract = itemInteract
        return vh
    }
}
