/*
 * Inflates the search row and builds a view holder that binds a search VO and a tracking context
 * into the layout. createViewHolder puts the holder and the outer item interaction into the
 * binding. The holder's init wraps its tracking context with the creator's parent context, and
 * setData then binds each new VO and applies it at once.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorIndexSearchBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorIndexSearchVHCreator constructor(
        private val itemInteract: UsedMotorIndexSearchItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorIndexSearchVO2, AppVhUsedMotorIndexSearchBinding> {
        // The view is not attached to the parent (false), because the RecyclerView attaches item
        // views itself.
        val binding: AppVhUsedMotorIndexSearchBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_index_search,
                parent, false)

        return SearchViewHolder(binding).apply {
            // The layout reads the holder and the interaction from the binding, so both are set
            // right after construction.
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }

    inner class SearchViewHolder(
            private val binding: AppVhUsedMotorIndexSearchBinding)
        : DataBindingViewHolder<UsedMotorIndexSearchVO2, AppVhUsedMotorIndexSearchBinding>(binding), IReactiveViewHolder<UsedMotorIndexSearchVO2> {
        /**
         * Returned by getReactiveDataIfExist, and null until the first setData.
         */
        var mData: UsedMotorIndexSearchVO2? = null
        val buryPointContext: UsedMotorIndexSearchBuryPointContext = UsedMotorIndexSearchBuryPointContext()


        override fun setData(data: UsedMotorIndexSearchVO2?) {
            super.setData(data)
            this.mData = data

            binding.vo = data
            // Applies the new vo at once instead of on the next frame, so a recycled row never
            // shows the previous item's data.
            binding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun onPropertyChanged(sender: Observable?, data: UsedMotorIndexSearchVO2, propertyId: Int) {

        }

        override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorIndexSearchVO2>? {
            return mData
        }

        init {
            // The outer class's parent context becomes the parent of this row's context before the
            // binding receives it.
            buryPointContext.wrapBy(this@UsedMotorIndexSearchVHCreator.parentContext)
            binding.bp = buryPointContext
        }
    }
}
