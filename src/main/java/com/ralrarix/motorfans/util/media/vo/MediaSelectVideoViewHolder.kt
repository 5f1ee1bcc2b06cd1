/*
 * Binds a MediaSelectVideoVO2 item to a video row through data binding. setData records the item,
 * assigns the holder and item layout variables, then flushes bindings. getReactiveDataIfExist
 * returns the recorded item.
 */
package com.ralrarix.motorfans.util.media.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMediaVideoSelectBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MediaSelectVideoViewHolder(private val binding: AppVhMediaVideoSelectBinding)
    : DataBindingViewHolder<MediaSelectVideoVO2, AppVhMediaVideoSelectBinding>(binding)
        , IReactiveViewHolder<MediaSelectVideoVO2> {

    var mData: MediaSelectVideoVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: MediaSelectVideoVO2, propertyId: Int) {
    }

    override fun setData(data: MediaSelectVideoVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        // Passes this holder to the visitor, so the visitor, not the list, decides what to do with
        // a video row.
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MediaSelectVideoVO2>? {
        return mData
    }


}
