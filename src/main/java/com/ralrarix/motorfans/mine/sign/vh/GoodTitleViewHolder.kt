/*
 * Binds a title row: setData stores the item so getReactiveDataIfExist can return it, and pushes
 * the holder and the item into the generated binding.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGoodTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class GoodTitleViewHolder(private val itemBinding: AppVhGoodTitleBinding) : DataBindingViewHolder<GoodTitleVO2, AppVhGoodTitleBinding>(itemBinding), IReactiveViewHolder<GoodTitleVO2> {

    var mData: GoodTitleVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: GoodTitleVO2, propertyId: Int) {
    }

    override fun setData(data: GoodTitleVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        // Applies the new variables now instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out GoodTitleVO2>? {
        return mData
    }

}
