/*
 * Backs a decoration row. setData records the item as mData and flushes pending bindings, but it
 * does not give the item to the binding. mData is also what the holder reports as its reactive
 * data.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailDecorationBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DetailDecorationViewHolder(
        private val binding: AppVhMallDetailDecorationBinding
) : DataBindingViewHolder<DetailDecorationVO2, AppVhMallDetailDecorationBinding>(binding),
        IReactiveViewHolder<DetailDecorationVO2> {

    var mData: DetailDecorationVO2? = null

    override fun onPropertyChanged(observable: Observable?, data: DetailDecorationVO2, i: Int) {
        TODO("not implemented")
    }

    override fun setData(data: DetailDecorationVO2?) {
        super.setData(data)
        this.mData = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DetailDecorationVO2>? {
        // This is null until setData runs; after that it is the last item bound, which may itself
        // be null.
        return mData
    }
}
