/*
 * Builds data-bound view holders for the rental time row. createViewHolder inflates the layout
 * without attaching it to the parent. It puts the new holder and the optional item interaction
 * into the binding, then returns the holder. Each holder links its own empty tracking context
 * under the creator's parentContext and applies hideSearch when it is built. Later, setData pushes
 * the value object into the binding and evaluates it at once.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalMotorTimeBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RentalMotorTimeVHCreator(
    private val itemInteract: RentalMotorTimeItemInteract?,
    private val parentContext: BuryPointContextWrapper,
    private val hideSearch: Boolean
) : ViewHolderCreator() {

    /**
     * Passing false to inflate leaves attaching the view to the caller, so the view has no parent
     * when it is returned.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalMotorTimeVO2, AppVhRentalMotorTimeBinding> {
        val binding = DataBindingUtil.inflate<AppVhRentalMotorTimeBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_rental_motor_time,
            parent, false
        )
        val vh = RentalMotorTimeViewHolder(binding)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    /**
     * This is an inner class so that it can read the creator's hideSearch and parentContext.
     */
    inner class RentalMotorTimeViewHolder(private val binding: AppVhRentalMotorTimeBinding) :
        DataBindingViewHolder<RentalMotorTimeVO2, AppVhRentalMotorTimeBinding>(binding),
        IReactiveViewHolder<RentalMotorTimeVO2> {
        var mData: RentalMotorTimeVO2? = null
        val buryPointContext = RentalMotorTimeBuryPointContext()

        init {
            // Chains this holder's context under the creator's context; this runs once per holder,
            // not on every bind.
            buryPointContext.wrapBy(parentContext)
            // Visibility is set only here, so each holder keeps its creator's hideSearch choice
            // for its whole life, whatever data is bound later.
            binding.tvSearch.visibility = if (hideSearch) View.GONE else View.VISIBLE
        }

        override fun setData(data: RentalMotorTimeVO2?) {
            super.setData(data)
            mData = data
            // This reassigns the same holder that createViewHolder already stored in the binding.
            binding.vh = this
            binding.vo = data
            // Runs the pending binding expressions now instead of on the next frame, so the views
            // show the new item right away.
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Returns the item last passed to setData; it is null before the first bind or after null
         * is bound.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out RentalMotorTimeVO2>? = mData

        /**
         * Left empty: change notifications forwarded from the item reach this holder but alter
         * nothing on screen.
         */
        override fun onPropertyChanged(observable: Observable?, data: RentalMotorTimeVO2, propertyId: Int) {

        }
    }
}
