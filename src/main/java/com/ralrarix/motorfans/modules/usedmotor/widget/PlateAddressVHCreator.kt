/*
 * Binds one plate-location row in a list: the creator inflates the row layout, then builds a
 * holder that also serves as a reactive view holder. Each `setData` call splits `plateName` into
 * the two characters the license view shows, and hooks the view's presenter so that a finished
 * selection is written back into the same `PlateAddressVO2`. That selection is then reported
 * through `itemInteract` along with the row's adapter position. The holder keeps the last bound
 * item in `mData` and hands it out as its reactive data.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPlateAddressBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PlateAddressVHCreator(val itemInteract: PlateAddressItemInteract?)
    : ViewHolderCreator() {
    /**
     * The holder is an anonymous subclass, so each call returns a new holder bound to its own
     * freshly inflated binding; it is never attached to the parent.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PlateAddressVO2, AppVhPlateAddressBinding> {
        val binding = DataBindingUtil.inflate<AppVhPlateAddressBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_plate_address, parent, false)
        val vh = object : DataBindingViewHolder<PlateAddressVO2, AppVhPlateAddressBinding>(binding),
            IReactiveViewHolder<PlateAddressVO2> {
            var mData: PlateAddressVO2? = null
            override fun onPropertyChanged(observable: Observable?, data: PlateAddressVO2, i: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // The presenter callbacks are set again on each bind, so a recycled holder reports
            // selections for the item it currently shows.
            override fun setData(data: PlateAddressVO2?) {
                super.setData(data)
                mData = data
                data?.let {
                    // Only the first two characters are used: "AB" gives ("A", "B"), "A" gives
                    // ("A", ""), and "ABC" drops the "C".
                    if (data.plateName.isNotEmpty()) {
                        binding.licenseView.setData(data.plateName.substring(0, 1),
                            if (data.plateName.length > 1) data.plateName.substring(1, 2) else "")
                    }else{
                        binding.licenseView.clearText()
                    }
                    binding.licenseView.presenter.let {
                        it.callRegisterBackPressUnique()
                        // The closure captures the `data` of this bind, so the chosen value lands
                        // in that item even if the holder is later rebound.
                        it.closeAction = {
                            data.plateName = it
                            // a blank selection falls back to the province shown in the license view
                            itemInteract?.onPlateSelected(adapterPosition, data, if (it.isBlank()) binding.licenseView.getLicenseProvince()?:""  else it)
                        }
                        // This is null whenever `itemInteract` is null.
                        it.keyboardFatherView = itemInteract?.findKeyboardViewGroup()
                    }


                }
                // The holder and item go to the binding before the flush, so the layout
                // expressions see this item at once.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            // This returns whatever `setData` stored last, which is null before the first bind or
            // after binding null.
            override fun getReactiveDataIfExist(): ReactiveData<PlateAddressVO2>? {
                return mData
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh

    }

}
