/*
 * Binds one service row to its data-binding layout and exposes the bound item to Pandora as
 * reactive data. setData stores the item, gives the layout both this holder and the item, and
 * flushes the bindings at once. accept lets a visitor dispatch on this concrete holder type.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment.serverDialog

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutUmDetailServerItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UMDetailServerDialogVH(private val itemBinding: LayoutUmDetailServerItemBinding):
    DataBindingViewHolder<UMDetailServerDialogVO2, LayoutUmDetailServerItemBinding>(itemBinding), IReactiveViewHolder<UMDetailServerDialogVO2> {
    var mData:UMDetailServerDialogVO2?=null

    override fun setData(data: UMDetailServerDialogVO2?) {
        super.setData(data)
        mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the item from the last setData call, or null before the first call.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out UMDetailServerDialogVO2>? {
        return mData
    }

    /**
     * Property changes are ignored, so a row changes only through setData.
     */
    override fun onPropertyChanged(observable: Observable?, data: UMDetailServerDialogVO2, i: Int) {

    }
}
