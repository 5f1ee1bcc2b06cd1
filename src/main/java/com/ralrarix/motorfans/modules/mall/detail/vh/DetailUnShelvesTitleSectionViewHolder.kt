/*
 * Binds a DetailUnShelvesTitleSectionVO2 to its data-binding layout. setData stores the item, sets
 * both the holder and the item as layout variables, and flushes the bindings at once. The stored
 * item is also what the holder reports as its reactive data.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailUnShelvesTitleSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 下架商品栏标题栏
 */
class DetailUnShelvesTitleSectionViewHolder(private val vBinding: AppVhDetailUnShelvesTitleSectionBinding) :
        DataBindingViewHolder<DetailUnShelvesTitleSectionVO2, AppVhDetailUnShelvesTitleSectionBinding>(vBinding),
        IReactiveViewHolder<DetailUnShelvesTitleSectionVO2> {

    var mData: DetailUnShelvesTitleSectionVO2? = null

    override fun setData(data: DetailUnShelvesTitleSectionVO2?) {
        super.setData(data)
        mData = data
        vBinding.vh = this
        vBinding.vo = data
        // Flushing now applies the new values before the row is drawn, rather than on a later
        // frame where a reused row could briefly show the previous item.
        vBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the item from the last setData call, or null before any bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out DetailUnShelvesTitleSectionVO2>? = mData

    override fun onPropertyChanged(dataContext: Observable?, data: DetailUnShelvesTitleSectionVO2, propertyId: Int) {
    }

}
