/*
 * Binds a single condition cell. setData records the item, hands both the item and this holder to
 * the layout, then flushes the bindings at once. mData also serves as the reactive data that
 * Pandora reads back.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUMSearchConditionItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UMSearchConditionItemViewHolder(
        private val viewBinding: AppVhUMSearchConditionItemBinding
) : DataBindingViewHolder<UMSearchConditionItemVO2, AppVhUMSearchConditionItemBinding>(viewBinding),
        IReactiveViewHolder<UMSearchConditionItemVO2> {

    var mData: UMSearchConditionItemVO2? = null

    /**
     * Left empty, so the cell changes only when setData is called again.
     */
    override fun onPropertyChanged(sender: Observable?, data: UMSearchConditionItemVO2, propertyId: Int) {
    }

    override fun setData(data: UMSearchConditionItemVO2?) {
        super.setData(data)
        this.mData = data

        viewBinding.vh = this
        viewBinding.vo = data
        // Runs the pending bindings now rather than on the next scheduled pass, so the new text
        // shows at once.
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UMSearchConditionItemVO2>? {
        // Null until the first setData.
        return mData
    }
}
