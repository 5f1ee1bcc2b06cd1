/*
 * Builds the view holder for the bottom section item of a car list. It inflates a data-bound
 * layout and sets the holder and an optional shared interaction handler on the binding once, when
 * the holder is created. After that, each bind only swaps the item held in vo.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarPortBottomSectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator

class CarPortBottomSectionVHCreator(private val itemInteract: CarPortBottomSectionItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup) =
            DataBindingUtil.inflate<AppVhCarPortBottomSectionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.app_vh_car_port_bottom_section,
                    parent,
                    false).let { binding ->
                object : DataBindingViewHolder<CarPortBottomSectionVO2, AppVhCarPortBottomSectionBinding>(binding) {

                    // Keeps the last bound item and is null until setData runs; nothing in this
                    // holder reads it back.
                    var mData: CarPortBottomSectionVO2? = null

                    override fun setData(data: CarPortBottomSectionVO2?) {
                        super.setData(data)
                        this.mData = data

                        // Without executePendingBindings, the layout expressions pick up the new
                        // item on the binding's normal schedule rather than at once.
                        binding.vo = data
                    }
                }.also {
                    binding.vh = it
                    binding.itemInteract = itemInteract
                }
            }
}
