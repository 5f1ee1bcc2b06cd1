/*
 * Binds one live user row. setData stores the item, gives the holder and the item to the data
 * binding, and flushes it. It then sets the rank badge image from the item's topRankingIV.
 * getReactiveDataIfExist returns the last item bound, or null before any.
 */
package com.ralrarix.motorfans.modules.live.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhLiveUserItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class LiveUserItemViewHolder(private val itemBinding: AppVhLiveUserItemBinding)
    : DataBindingViewHolder<LiveUserItemVO2, AppVhLiveUserItemBinding>(itemBinding),
        IReactiveViewHolder<LiveUserItemVO2> {

    var mData: LiveUserItemVO2? = null

    override fun setData(data: LiveUserItemVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data

        // Applies the pending binding values immediately, before the badge image is set by hand
        // below.
        itemBinding.executePendingBindings()

        // Null data skips this, so a reused row keeps its previous badge.
        mData?.run {
            itemBinding.vTopThreeIV.setImageResource(this.topRankingIV)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out LiveUserItemVO2>?
            = mData

    override fun onPropertyChanged(reactiveData: Observable?, data: LiveUserItemVO2,
                                   propertyId: Int) {

    }
}
