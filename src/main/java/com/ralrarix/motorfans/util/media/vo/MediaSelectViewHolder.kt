/*
 * Binds a MediaSelectVO2 item to a media row whose delete icon follows the creator that built the
 * holder. setData stores the item, sets that icon's visibility, then assigns the layout variables
 * and flushes them.
 */
package com.ralrarix.motorfans.util.media.vo

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.AppVhMediaSelectBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MediaSelectViewHolder(
    private val binding: AppVhMediaSelectBinding,
    private val creator: MediaSelectVHCreator
)
    : DataBindingViewHolder<MediaSelectVO2, AppVhMediaSelectBinding>(binding)
        , IReactiveViewHolder<MediaSelectVO2> {

    var mData: MediaSelectVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: MediaSelectVO2, propertyId: Int) {
    }

    override fun setData(data: MediaSelectVO2?) {
        super.setData(data)
        mData = data

        // the delete icon is only shown when the creator allows deleting
        if (creator.showDelete) {
            // Visibility is set in both branches because rows are reused. showDelete is read on
            // each bind, so a change to it reaches rows only once they are rebound.
            binding.ivDel.visible()
        }else{
            binding.ivDel.gone()
        }

        binding.vh = this
        binding.vo = data
        // Flushing here applies vo before the row is drawn.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MediaSelectVO2>? {
        return mData
    }


}
