/*
 * Creates the view holder for one riding posture item inside a riding group's nested list. The
 * inflated binding receives the holder and the itemInteract once, at creation. After that, setData
 * only pushes the item into vo and runs the pending bindings at once, so the layout's binding
 * expressions do all the display work.
 */
package com.ralrarix.motorfans.cars.measured

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarportMeasuredRidingItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportMeasuredRidingItemVHCreator(private val itemInteract : CarportMeasuredRidingItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CarportMeasuredRidingItemVO2, AppVhCarportMeasuredRidingItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhCarportMeasuredRidingItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_carport_measured_riding_item,
            parent,
            false
        )
        val viewHolder= object : DataBindingViewHolder<CarportMeasuredRidingItemVO2, AppVhCarportMeasuredRidingItemBinding>(
            binding
        ), IReactiveViewHolder<CarportMeasuredRidingItemVO2> {
            // Kept so getReactiveDataIfExist can return the item last passed to setData; it is
            // null until then.
            var mData: CarportMeasuredRidingItemVO2? = null
            override fun setData(data: CarportMeasuredRidingItemVO2?) {
                super.setData(data)
                mData = data
                binding.also {
                    it.vh = this
                    it.vo = data
                    // Runs the bindings now rather than waiting for the next frame, so a recycled
                    // row shows the new item straight away.
                    it.executePendingBindings()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
            override fun getReactiveDataIfExist(): ReactiveData<out CarportMeasuredRidingItemVO2>? {
                return mData
            }
            // Property changes of the item trigger no action here.
            override fun onPropertyChanged(observable: Observable?, data: CarportMeasuredRidingItemVO2, propertyId: Int) {
            }
        }
        binding.vh=viewHolder
        binding.itemInteract=itemInteract
        return viewHolder
    }
}
