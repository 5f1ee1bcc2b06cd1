/*
 * Builds the row view holder for one cancel reason. createViewHolder inflates the row binding and
 * wraps it in a local view holder. That holder links its tracking context to the one given to the
 * creator. The creator then hands the layout the interaction callback, and setData pushes each
 * OrderCancelItemVO2 into the binding.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhOrderCancelItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class OrderCancelItemVHCreator(

        private val itemInteract: OrderCancelItemItemInteract?,
        private val parentContext: BuryPointContextWrapper) :
        ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<OrderCancelItemVO2, AppVhOrderCancelItemBinding> {
        val c: AppVhOrderCancelItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_order_cancel_item,
                parent,
                false)

        // Declared inside createViewHolder so it can reach the binding c and parentContext
        // directly.
        class CancelItemViewHolder(itemView: AppVhOrderCancelItemBinding) : DataBindingViewHolder<OrderCancelItemVO2, AppVhOrderCancelItemBinding>(itemView), IReactiveViewHolder<OrderCancelItemVO2> {

            var mData: OrderCancelItemVO2? = null

            // Contributes no pairs of its own.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(prop: String?): List<Pair<String, String>> {
                    return listOf()
                }
            }

            init {
                buryPointContext.wrapBy(parentContext)
                itemView.bp = buryPointContext
            }

            override fun setData(data: OrderCancelItemVO2?) {
                super.setData(data)
                mData = data
                c.vo = data
                // Runs the bindings now rather than on the next frame, so a recycled row shows the
                // new vo's title and hasSelect at once.
                c.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out OrderCancelItemVO2>? {
                // Returns the last VO given to setData, or null before the first call.
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: OrderCancelItemVO2, vhI: Int) {

            }

        }

        val o = CancelItemViewHolder(c)

        // Set after the holder is built; the value may be null because the constructor parameter
        // is nullable.
        c.itemInteract = itemInteract

        return o
    }
}
