/*
 * Binds one SOS image item and exposes that item to the Pandora reactive view-holder machinery as
 * its reactive data.
 */
package com.ralrarix.motorfans.map.vovh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhServiceSosImgItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ServiceSosImgItemViewHolder(
    private val binding: AppVhServiceSosImgItemBinding
) : DataBindingViewHolder<ServiceSosImgItemVO2, AppVhServiceSosImgItemBinding>(binding),
    IReactiveViewHolder<ServiceSosImgItemVO2> {
    override fun onPropertyChanged(
        sender: Observable?,
        data: ServiceSosImgItemVO2,
        propertyId: Int
    ) {
    }

    override fun setData(data: ServiceSosImgItemVO2?) {
        super.setData(data)
        mData=data
        binding.vo = data;
        // Pending bindings run at once, so the row shows the new item in this layout pass instead
        // of on the next frame.
        binding.executePendingBindings();
    }

    var mData: ServiceSosImgItemVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out ServiceSosImgItemVO2>? {
        // The bound item itself serves as the reactive data, and it stays null until setData runs.
        return mData
    }
}
