/*
 * Inflates the rental calendar's year-month header layout and wraps it in a data-binding view
 * holder for RentalDateYearVO2 items. The creator's itemInteract and the holder are bound as
 * layout variables when the holder is created, and each setData rebinds the header item. As an
 * IReactiveViewHolder, the holder returns the last item it received as reactive data and takes no
 * action on property changes.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalDateYearBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RentalDateYearVHCreator(private val itemInteract: RentalDateYearItemInteract?) :  ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalDateYearVO2, AppVhRentalDateYearBinding> {
        // Not attached to the parent here; the list adds the view when it places the holder.
        val binding :AppVhRentalDateYearBinding= DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_rental_date_year, parent, false)
        val vh = object : DataBindingViewHolder<RentalDateYearVO2, AppVhRentalDateYearBinding>(binding), IReactiveViewHolder<RentalDateYearVO2> {

            var mData: RentalDateYearVO2? = null

            override fun setData(data: RentalDateYearVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Applies the header text synchronously so a recycled header never shows the
                // previous month.
                binding.executePendingBindings()
            }

            // Intentionally empty; the header only updates through setData.
            override fun onPropertyChanged(observable: Observable?, data: RentalDateYearVO2, i: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RentalDateYearVO2>? {
                // Null until the first setData call.
                return mData
            }

        }
        // Both variables are set before any data arrives, so the layout can use them from the
        // first bind; itemInteract may be null.
        binding.vh = vh
        binding.itemInteract=itemInteract;
        return vh
    }

}
