/*
 * Builds the data-bound view holder for one address row in the modify list. In setData, each
 * holder compares the row's shippingAddressId, as text, with the selectId stored on that same row
 * to choose the selected or unselected background. The presenter changes the selection by writing
 * selectId into every row and notifying the data set, which binds each row again. The click
 * interaction is attached once, when the holder is created, and not on each bind.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAddressModifySelectBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AddressModifySelectItemVHCreator(private val interact: AddressModifySelectItemInteract?):
        ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AddressModifySelectItemVO2, AppVhAddressModifySelectBinding>{
        // Inflated against the parent for layout params but not attached to it; the recycler view
        // adds the row itself.
        val binding = DataBindingUtil.inflate<AppVhAddressModifySelectBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_address_modify_select,parent,false)
        val vh = object :DataBindingViewHolder<AddressModifySelectItemVO2,AppVhAddressModifySelectBinding>(binding),
                IReactiveViewHolder<AddressModifySelectItemVO2>{
            override fun accept(visitor: IViewHolder.Visitor) {
               visitor.visit(this)
            }

            var mData :AddressModifySelectItemVO2? = null
            // Returns the item bound last, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out AddressModifySelectItemVO2>? {
                return mData
            }

            override fun setData(data: AddressModifySelectItemVO2?) {
                super.setData(data)
                mData = data
                // A null id chain turns into the text "null", which does not match the empty
                // selectId held before any click.
                if(data?.orderAddressEntity?.shippingAddressId.toString() == mData?.selectId){
                    binding.selectBtn.background = context.getDrawable(com.zennerel.emotofine.R.drawable.app_coupon_select_pre)
                }else{
                    binding.selectBtn.background = context.getDrawable(com.zennerel.emotofine.R.drawable.app_coupon_select_nor)
                }

                binding.vh = this
                binding.vo = data
                // Applies the new vo and vh now instead of on the next frame, so a recycled row
                // does not show old data.
                binding.executePendingBindings()
            }

            // Left empty: property changes do not redraw the row; the selection reaches it only
            // through setData after notifyChanged.
            override fun onPropertyChanged(observable: Observable?, data: AddressModifySelectItemVO2, propertyId: Int) {

            }
        }
        // Set here as well as in setData, so the layout has the holder before the first bind.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }
}
