/*
 * Binds an AllSearchGoodHotNoDataVO2 into its data-binding layout and hands that item back to the
 * reactive list framework. setData stores the item, gives the binding both the holder and the
 * item, then runs the bindings at once. getReactiveDataIfExist returns whatever setData last
 * stored.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllSearchGoodHotNoDataBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AllSearchGoodHotNoDataViewHolder(
        private val binding: AppVhAllSearchGoodHotNoDataBinding
) : DataBindingViewHolder<AllSearchGoodHotNoDataVO2, AppVhAllSearchGoodHotNoDataBinding>(binding),
        IReactiveViewHolder<AllSearchGoodHotNoDataVO2> {
    var mData: AllSearchGoodHotNoDataVO2? = null
    val buryPointContext = AllSearchGoodHotNoDataBuryPointContext()
    override fun onPropertyChanged(sender: Observable?, data: AllSearchGoodHotNoDataVO2, propertyId: Int) {

    }

    override fun setData(data: AllSearchGoodHotNoDataVO2?) {
        super.setData(data)
        mData = data
        binding.setVh(this)
        binding.vo = data
        // Runs the pending bindings now instead of at the next frame, so the row shows the new
        // item before it is drawn.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out AllSearchGoodHotNoDataVO2>? {
        return mData
    }

}
