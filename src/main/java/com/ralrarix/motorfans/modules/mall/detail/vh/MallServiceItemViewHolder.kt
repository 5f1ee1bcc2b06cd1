/*
 * Binds one mall service item to its generated layout. setData stores the item, writes the holder
 * and item into the binding and runs the bindings at once, so the holder sets no views itself.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallServiceItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MallServiceItemViewHolder(private val dataBinding: AppVhMallServiceItemBinding) :
    DataBindingViewHolder<MallServiceItemVO2, AppVhMallServiceItemBinding>(dataBinding),
    IReactiveViewHolder<MallServiceItemVO2> {
    var mData: MallServiceItemVO2? = null

    override fun setData(data: MallServiceItemVO2?) {
        super.setData(data)
        mData = data

        dataBinding.vh = this
        dataBinding.vo = data
        dataBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Null until the first setData; after that, the item last bound.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out MallServiceItemVO2>? {
        return mData
    }

    /**
     * Property changes leave the row as it is; it refreshes only through setData.
     */
    override fun onPropertyChanged(sender: Observable?, data: MallServiceItemVO2, propertyId: Int) {

    }


}
