/*
 * Holds one AllZoneTitleVO2 row. setData keeps the item, puts it and the holder into the layout,
 * and flushes the binding at once. The reactive hooks only hand back the stored item and ignore
 * property changes. mData reads and writes the same field as setData without touching the binding.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllZoneTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AllZoneTitleViewHolder constructor(
        private val binding: AppVhAllZoneTitleBinding
)
    : DataBindingViewHolder<AllZoneTitleVO2, AppVhAllZoneTitleBinding>(binding),
        IReactiveViewHolder<AllZoneTitleVO2> {

    private var data: AllZoneTitleVO2? = null
    val buryPointContext = AllZoneTitleBuryPointContext()

    override fun setData(data: AllZoneTitleVO2?) {
        super.setData(data)
        this.data = data
        binding.vh = this
        binding.vo = data
        // Runs the bindings now instead of on the next frame, so a recycled row never shows the
        // previous item's values.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(observable: Observable?, data: AllZoneTitleVO2, propertyId: Int) {
        // property changes are not handled for this item
    }

    override fun getReactiveDataIfExist(): ReactiveData<out AllZoneTitleVO2>? {
        return data
    }

    var mData: AllZoneTitleVO2?
        get() = data
        set(value) {
            data = value
        }

}
