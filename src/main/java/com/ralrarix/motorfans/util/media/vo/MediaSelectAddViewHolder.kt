/*
 * Binds a MediaSelectAddVO2 item to the add-entry row layout through data binding. Each setData
 * stores the item in mData, so getReactiveDataIfExist returns null until the first bind and the
 * latest item afterwards.
 */
package com.ralrarix.motorfans.util.media.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMediaSelectAddBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MediaSelectAddViewHolder(private val binding: AppVhMediaSelectAddBinding)
    : DataBindingViewHolder<MediaSelectAddVO2, AppVhMediaSelectAddBinding>(binding)
        , IReactiveViewHolder<MediaSelectAddVO2> {

    var mData: MediaSelectAddVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: MediaSelectAddVO2, propertyId: Int) {
    }

    override fun setData(data: MediaSelectAddVO2?) {
        super.setData(data)
        mData = data
        // Setting vh gives layout expressions access to this holder as well as to the item.
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MediaSelectAddVO2>? {
        return mData
    }


}
