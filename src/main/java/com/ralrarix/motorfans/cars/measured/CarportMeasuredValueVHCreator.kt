/*
 * Builds data-bound view holders for single measured-value rows, inflating the row layout and
 * wiring each holder to the itemInteract callback. When the adapter calls setData, the holder
 * stores the CarportMeasuredValueVO2 and pushes both the item and itself into the binding. It then
 * flushes the bindings and sets the current-car tag and arrow visibility directly from the item.
 */
package com.ralrarix.motorfans.cars.measured

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredValueBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportMeasuredValueVHCreator(val itemInteract: CarportMeasuredValueItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportMeasuredValueVO2,
            AppVhCarportMeasuredValueBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarportMeasuredValueBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_carport_measured_value,
                parent, false);
        val vh = object : DataBindingViewHolder<CarportMeasuredValueVO2,
                AppVhCarportMeasuredValueBinding>(binding), IReactiveViewHolder<CarportMeasuredValueVO2> {

            var mData: CarportMeasuredValueVO2? = null

            override fun setData(t: CarportMeasuredValueVO2?) {
                super.setData(t)
                mData = t;
                binding.vh = this
                binding.vo = t

                // Evaluates pending binding expressions now instead of on the next frame, before
                // the two views below are set by hand.
                binding.executePendingBindings()
                mData?.let {
                    binding.vCurrentTagIV?.setVisible(it.isDisplayCurrentTag())
                    // INVISIBLE rather than GONE keeps the arrow's space, so the current car's row
                    // keeps the same layout as the other rows.
                    binding.vValueArrowIv?.visibility = if (it.getCurrentCarId() == it.getEntity().carId) View.INVISIBLE else View.VISIBLE
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last item passed to setData, or null before any has been set.
            override fun getReactiveDataIfExist(): ReactiveData<out CarportMeasuredValueVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: CarportMeasuredValueVO2, propertyId: Int) {

            }
        }

        // itemInteract is set once here, so every holder from this creator shares the same
        // callback, which may be null.
        binding.vh = vh;
        binding.itemInteract = itemInteract
        return vh
    }
}
