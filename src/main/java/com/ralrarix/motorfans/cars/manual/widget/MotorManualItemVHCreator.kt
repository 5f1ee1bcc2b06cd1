/*
 * Builds the recycler-view holder for one manual item by inflating its data-binding layout through
 * the tracker's inflater wrapper and wrapping the binding in a holder that is also a reactive
 * holder. The creator hands the optional interaction callback to the binding once, at creation.
 * Each setData call then pushes the holder and the new item into the binding and flushes it. The
 * item stored there is what getReactiveDataIfExist hands back, so the framework can link the item
 * to this holder.
 */
package com.ralrarix.motorfans.cars.manual.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorManualItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorManualItemVHCreator(val itemInteract: MotorManualItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorManualItemVO2, AppVhMotorManualItemBinding> {
        // The view is not attached to the parent here, because the recycler view adds it itself.
        val binding = DataBindingUtil.inflate<AppVhMotorManualItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_manual_item,
                parent,
                false)
        // The holder implements both the data-binding holder and the reactive contract, so a bound
        // item can reach this row through it.
        val vh = object : DataBindingViewHolder<MotorManualItemVO2, AppVhMotorManualItemBinding>(binding),
                IReactiveViewHolder<MotorManualItemVO2> {
            var mData: MotorManualItemVO2? = null

            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(action: String?): List<Pair<String, String>> {
                    return emptyList()
                }
            }

            override fun onPropertyChanged(sender: Observable?, data: MotorManualItemVO2, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: MotorManualItemVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies the bound values synchronously, so a recycled row does not briefly show
                // the previous item's data.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorManualItemVO2>? {
                // Returns the last item given to setData, or null before the first call.
                return mData
            }
        }
        // Set once at creation, so binding expressions have the holder and callback even before
        // setData runs.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
