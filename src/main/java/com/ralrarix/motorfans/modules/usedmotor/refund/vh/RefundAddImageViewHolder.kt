/*
 * Binds a RefundAddImageVO2 to its layout and gives that item to the reactive list code. setData
 * stores the item, pushes it into the binding and flushes it. getReactiveDataIfExist then returns
 * that same stored item.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefundAddImageBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefundAddImageViewHolder(
        private val binding: AppVhRefundAddImageBinding
) : DataBindingViewHolder<RefundAddImageVO2, AppVhRefundAddImageBinding>(binding),
        IReactiveViewHolder<RefundAddImageVO2> {

    /**
     * Last item passed to setData; it is null until the first bind, or after a bind with null.
     */
    private var mData: RefundAddImageVO2? = null

    override fun setData(data: RefundAddImageVO2?) {
        super.setData(data)
        this.mData = data

        binding.vh = this
        binding.vo = data
        // Evaluates the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<RefundAddImageVO2>? {
        return mData
    }

    /**
     * Property changes arrive here but are ignored, so the row changes only when setData is called
     * again.
     */
    override fun onPropertyChanged(sender: Observable?, data: RefundAddImageVO2, propertyId: Int) {

    }
}
