/*
 * Creates list rows that show one service SOS image item through data binding. The holder also
 * acts as a reactive view holder for the pandora list library. setData records the item, hands it
 * to the layout and flushes the binding at once. The bound item is returned as the holder's
 * reactive data, and visitors are handed the holder itself.
 */
package com.ralrarix.motorfans.map.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhServiceSosImgItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ServiceSosImgItemVHCreator(val itemInteract: ServiceSosImgItemItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ServiceSosImgItemVO2, AppVhServiceSosImgItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhServiceSosImgItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_service_sos_img_item,
            parent,
            false
        )

        val vh = object :
            DataBindingViewHolder<ServiceSosImgItemVO2, AppVhServiceSosImgItemBinding>(binding),
            IReactiveViewHolder<ServiceSosImgItemVO2> {
            var mData: ServiceSosImgItemVO2? = null

            override fun setData(data: ServiceSosImgItemVO2?) {
                super.setData(data)
                mData = data

                binding.vo = data
                // Applies the new item right away instead of waiting for the next frame, so a
                // recycled row does not show the old item while being drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ServiceSosImgItemVO2>? {
                // Returns null until setData runs. The item can be returned directly because the
                // item type itself extends ReactiveData.
                return mData
            }

            // Property changes reported by the item are received here but cause no update.
            override fun onPropertyChanged(
                executer: Observable?,
                data: ServiceSosImgItemVO2,
                propertyId: Int
            ) {

            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
