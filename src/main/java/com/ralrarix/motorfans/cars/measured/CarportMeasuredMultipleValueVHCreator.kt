/*
 * Builds the second-level row for one compared car inside a top-level comparison row.
 * createViewHolder inflates the value layout, wraps it in a reactive holder and attaches the
 * shared itemInteract. Each setData binds the item, then sets the current-car tag and the arrow
 * from how the item's car id compares with the current car id.
 */
package com.ralrarix.motorfans.cars.measured

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredMultipleValueBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * ViewHolderCreator
 *
 * @package com.ralrarix.motorfans.cars.measured
 */
class CarportMeasuredMultipleValueVHCreator(val itemInteract: CarportMeasuredMultipleValueItemInteract?) :
        ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportMeasuredMultipleValueVO2, AppVhCarportMeasuredMultipleValueBinding> {
        val binding: AppVhCarportMeasuredMultipleValueBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_carport_measured_multiple_value,
                parent,
                false
        )
        val vh = object : DataBindingViewHolder<CarportMeasuredMultipleValueVO2, AppVhCarportMeasuredMultipleValueBinding>(binding),
                IReactiveViewHolder<CarportMeasuredMultipleValueVO2> {
            // Null until the first setData, and getReactiveDataIfExist returns it.
            var mData: CarportMeasuredMultipleValueVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out CarportMeasuredMultipleValueVO2>?
                    = mData

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: CarportMeasuredMultipleValueVO2, propertyId: Int) {
            }

            override fun setData(data: CarportMeasuredMultipleValueVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Runs the binding immediately so the row shows this item's values before the tag
                // and arrow are adjusted below.
                binding.executePendingBindings()

                mData?.let {
                    binding?.vCurrentTagIV?.let {
                        // The tag shows only when the current car id equals this entity's carId.
                        it.setVisible(mData!!.isDisplayCurrentCarTag())
                    }
                    binding?.vValueArrowIv?.let {
                        // The arrow uses INVISIBLE rather than GONE so it keeps its space and the
                        // row stays aligned. It is hidden for the current car and shown for every
                        // other car.
                        it.visibility = if (mData!!.getCurrentCarId() == mData!!.getEntity().carId)
                            View.INVISIBLE
                        else
                            View.VISIBLE
                    }
                }

            }


        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
