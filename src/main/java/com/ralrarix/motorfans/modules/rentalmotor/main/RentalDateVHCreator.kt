/*
 * Inflates the rental calendar's day-cell layout with data binding and wraps it in a view holder
 * that feeds RentalDateVO2 items into that binding. The holder and the creator's itemInteract are
 * bound as layout variables, so the layout can route cell clicks to that callback. As an
 * IReactiveViewHolder, the holder reports the last item it was given as its reactive data, and it
 * ignores property-change callbacks.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalDateBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RentalDateVHCreator(private val itemInteract: RentalDateItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalDateVO2, AppVhRentalDateBinding> {
        // attachToParent is false because the list attaches the view itself when it places the
        // holder.
        val binding: AppVhRentalDateBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_rental_date, parent, false)
        val vh = object : DataBindingViewHolder<RentalDateVO2, AppVhRentalDateBinding>(binding), IReactiveViewHolder<RentalDateVO2> {

            var mData: RentalDateVO2? = null

            override fun setData(data: RentalDateVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Flushes the bindings at once, so a recycled cell shows the new day in the same
                // frame and not the previous day's values.
                binding.executePendingBindings()
            }

            // Left empty; a cell only refreshes when setData is called again.
            override fun onPropertyChanged(observable: Observable?, data: RentalDateVO2, i: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RentalDateVO2>? {
                return mData
            }

        }
        // Set once at creation so the layout has both variables before the first setData;
        // itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
