/*
 * Binds a HomeSearchHotVO2 into the AppVhHomeSearchHotBinding layout and reports each bind to the
 * creator's item listener as an item show. setData keeps the item in mData, which
 * getReactiveDataIfExist returns to the reactive framework. Property-change events are ignored.
 */
package com.ralrarix.motorfans.search.main.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHomeSearchHotBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HomeSearchHotViewHolder(private val viewBinding: AppVhHomeSearchHotBinding,
                              private val creator: HomeSearchHotVHCreator) : DataBindingViewHolder<HomeSearchHotVO2,AppVhHomeSearchHotBinding>(viewBinding), IReactiveViewHolder<HomeSearchHotVO2> {

    var mData:HomeSearchHotVO2?=null

    override fun setData(data: HomeSearchHotVO2?) {
        super.setData(data)
        mData =data
        // Fires on every setData with non-null data, including a rebind of the same item, and is
        // skipped when itemInteract is null.
        data?.apply { creator.itemInteract?.onItemShow(this) }
        viewBinding.setVh(this)
        viewBinding.setVo(data)
        // Applies vh and vo right away instead of on the next frame.
        viewBinding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, data: HomeSearchHotVO2, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out HomeSearchHotVO2>? {
        return  mData
    }
}
