/*
 * Creates the list row for one of the user's license-plate listings. It inflates the row's
 * data-binding layout and returns a holder that fills the plate label, the status tag and the
 * edit, republish and off-shelf buttons from a MyLicenseBusinessVO2. The item interaction callback
 * goes onto the binding once, when the row is created. Each later setData rebinds the item and
 * ends with executePendingBindings. The holder also acts as the item's reactive view holder and
 * hands back the last data it was given.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMyLicenseBusinessBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MyLicenseBusinessVHCreator(private val itemInteract: MyLicenseBusinessItemInteract?):ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MyLicenseBusinessVO2, AppVhMyLicenseBusinessBinding> {
        val binding = DataBindingUtil.inflate<AppVhMyLicenseBusinessBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_my_license_business,parent,false)
        val viewholder = object : DataBindingViewHolder<MyLicenseBusinessVO2, AppVhMyLicenseBusinessBinding>(binding), IReactiveViewHolder<MyLicenseBusinessVO2>{

            // Last bound item, returned by getReactiveDataIfExist; it is null until setData runs,
            // or after setData is called with null.
            var mData: MyLicenseBusinessVO2?=null

            override fun setData(data: MyLicenseBusinessVO2?) {
                super.setData(data)
                mData = data
                binding.vh= this
                binding.vo = data


                data?.run {
                    binding.licenseTv.text=licensePlateAddress
                    // The color code is a string: "1" becomes 1 and orange, while "" or any
                    // non-number becomes null and blue.
                    binding.licenseTv.setLicenseColor(licensePlateColor.toIntOrNull())

                    if(status.isNullOrBlank()){
                        gone(binding.status)
                    }else{
                        visible(binding.status)
                    }
                    // isShelf only picks the tag's background, and it is applied even when the tag
                    // ends up hidden.
                    if(isShelf){
                        binding.status.setBackgroundResource(R.drawable.shape_cbcdd0_radius_3dp)
                    }else{
                        binding.status.setBackgroundResource(R.drawable.bg_ff5924_radius_2dp)
                    }

                    // This check runs after the status check, so the tag is shown only when
                    // statusStr is non-blank, whatever status holds.
                    if(statusStr.isNullOrBlank()){
                        gone(binding.status)
                    }else{
                        visible(binding.status)
                    }
                    // action buttons depend on the status code
                    when(status){
                        "0" ->{
                            // Codes other than 0 to 4 take the else branch, which hides the three
                            // buttons as well.
                            gone(binding.edit)
                            gone(binding.publishAgain)
                            gone(binding.offShelf)
                        }
                        "1" ->{
                            visible(binding.edit)
                            gone(binding.publishAgain)
                            visible(binding.offShelf)
                        }
                        "2"->{
                            visible(binding.edit)
                            gone(binding.publishAgain)
                            gone(binding.offShelf)
                        }
                        "3","4"->{
                            gone(binding.edit)
                            visible(binding.publishAgain)
                            gone(binding.offShelf)
                        }
                        else ->{
                            gone(binding.edit)
                            gone(binding.publishAgain)
                            gone(binding.offShelf)
                        }
                    }
                }
                // Applies the new variables right away instead of on the next frame, so a recycled
                // row doesn't briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MyLicenseBusinessVO2>? = mData

            // Property changes are ignored; a row changes only through setData.
            override fun onPropertyChanged(observable: Observable?, data: MyLicenseBusinessVO2, propertyId: Int) {
            }
        }

        binding.vh = viewholder
        binding.itemInteract = this.itemInteract

        return viewholder
    }

}
