/*
 * Creates and binds the view holder for the unshelved-goods row. createViewHolder inflates the
 * layout and builds a holder whose own tracking context is chained under the creator's shared one.
 * It then places the holder into the binding. Later, setData stores the value object and pushes it
 * into the layout at once. Property-change callbacks arrive through IReactiveViewHolder but are
 * ignored.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallUnShelvesBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallUnShelvesVHCreator(val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallUnShelvesVO2, AppVhMallUnShelvesBinding> {
        // Passing false leaves attaching the item view to the list; only the parent's layout
        // params are used.
        val binding: AppVhMallUnShelvesBinding = DataBindingUtil.inflate(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_mall_un_shelves,
                        parent,
                        false)
        val vh = MallUnShelvesVH(parentContext, binding)
        // Set here so the layout can reach the holder before the first setData, which sets it
        // again.
        binding.vh = vh
        return vh
    }

    class MallUnShelvesVH(buryPointContext: BuryPointContextWrapper,private val binding: AppVhMallUnShelvesBinding) : DataBindingViewHolder<MallUnShelvesVO2, AppVhMallUnShelvesBinding>(binding), IReactiveViewHolder<MallUnShelvesVO2> {

        /**
         * Each holder gets its own context, linked in init to the creator's parent context and
         * exposed to the layout as bp.
         */
        val buryPointContext = MallUnShelvesBuryPointContext()

        private var currentData: MallUnShelvesVO2? = null

        /**
         * Alias for currentData; reading or writing it has the same effect as the private field.
         */
        var mData: MallUnShelvesVO2?
            get() = currentData
            set(value) {
                currentData = value
            }

        init {
            this.buryPointContext.wrapBy(buryPointContext)
            binding.bp = this.buryPointContext
        }

        override fun setData(data: MallUnShelvesVO2?) {
            super.setData(data)
            this.currentData = data
            binding.vh = this
            binding.vo = data
            // Forces the binding to apply now instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()

        }

        /**
         * Null until the first setData; after that, it is the value object last bound.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out MallUnShelvesVO2>? {
            return currentData
        }

        /**
         * Empty, so change notifications from the value object do not refresh this row.
         */
        override fun onPropertyChanged(observable: Observable?, data: MallUnShelvesVO2, propertyId: Int) {
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }
    }
}
