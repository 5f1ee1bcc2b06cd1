/*
 * Binds a NearDefaultCardVO2 to its data-bound layout by putting it in the binding's vo variable,
 * and keeps the same object so the reactive adapter can get it back through
 * getReactiveDataIfExist; the view changes only through setData.
 */
package com.ralrarix.motorfans.modules.home.near.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNearDefaultCardBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class NearDefaultCardViewHolder(private val binding: AppVhNearDefaultCardBinding) :
        DataBindingViewHolder<NearDefaultCardVO2, AppVhNearDefaultCardBinding>(binding), IReactiveViewHolder<NearDefaultCardVO2> {
    override fun onPropertyChanged(sender: Observable?, data: NearDefaultCardVO2, propertyId: Int) {
    }

    var mData: NearDefaultCardVO2? = null
    /**
     * Calls the base first, then stores the item for getReactiveDataIfExist and hands it to the
     * binding; a null item sets both mData and vo to null.
     */
    override fun setData(data: NearDefaultCardVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out NearDefaultCardVO2>? {
        return mData
    }

}
