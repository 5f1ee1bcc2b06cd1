/*
 * Builds the view holder for one rental car card inside a shop section's horizontal list.
 * createViewHolder inflates the card layout, wraps it in an anonymous reactive holder, and hands
 * the holder and the click handler to the binding. Each later setData call pushes an
 * MRentalAgencyCarItemVO2 into the binding and loads its picture.
 */
package com.ralrarix.motorfans.modules.rentalmotor.motor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhMRentalAgencyCarItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MRentalAgencyCarItemVHCreator(val itemInteract: MRentalAgencyCarItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MRentalAgencyCarItemVO2, AppVhMRentalAgencyCarItemBinding> {
        // attachToParent is false, so the list adapter, not the inflater, adds the view to parent.
        val binding = DataBindingUtil.inflate<AppVhMRentalAgencyCarItemBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_m_rental_agency_car_item, parent,
            false
        )

        val vh = object : DataBindingViewHolder<MRentalAgencyCarItemVO2, AppVhMRentalAgencyCarItemBinding>(binding),
            IReactiveViewHolder<MRentalAgencyCarItemVO2> {
            var mData: MRentalAgencyCarItemVO2? = null
            override fun onPropertyChanged(changed: Observable?, data: MRentalAgencyCarItemVO2, propertyId: Int) {

            }


            override fun setData(data2: MRentalAgencyCarItemVO2?) {
                super.setData(data2)
                mData = data2
                // The binding is pointed at this holder again on each setData.
                // executePendingBindings then applies vo at once rather than on the next frame, so
                // the fields are set before the image load starts.
                binding.setVh(this)
                binding.vo = data2
                binding.executePendingBindings()
                if (mData != null) {
                    // The image is loaded only when data is non-null; with null, ivTab1 is not
                    // touched here.
                    ImageLoader.adapterLoadImg2(binding.ivTab1, data2?.imgUrl, 6)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the latest setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<out MRentalAgencyCarItemVO2>? {
                return mData
            }
        }

        binding.vh = vh
        binding.setItemInteract(itemInteract)
        return vh
    }
}
