/*
 * Creates view holders for the mall gradient divider row. Each call inflates the divider layout
 * unattached and builds a local holder. That holder wraps its own tracking context under the
 * creator's context and hands it to the binding. Binding an item stores it, writes holder and item
 * to the layout and flushes. Property changes are ignored, and no item interaction is passed to
 * this layout.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallGradientDividerBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallGradientDividerVHCreator(private val parentContext: BuryPointContextWrapper) :
    ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallGradientDividerVO2, AppVhMallGradientDividerBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallGradientDividerBinding>(

            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_mall_gradient_divider,
            parent,
            false
        )

        // A local class, so it captures this call's binding and each holder owns the layout
        // inflated just above.
        class VH(creator: MallGradientDividerVHCreator) :
            DataBindingViewHolder<MallGradientDividerVO2, AppVhMallGradientDividerBinding>(binding),
            IReactiveViewHolder<MallGradientDividerVO2> {
            private var data: MallGradientDividerVO2? = null

            val buryPointContext: MallGradientDividerBuryPointContext =
                MallGradientDividerBuryPointContext()

            init {
                // Runs at construction, so bp already carries its parent link when the first item
                // is bound.
                buryPointContext.wrapBy(creator.parentContext)
                binding.bp = buryPointContext
            }


            override fun setData(item: MallGradientDividerVO2?) {
                super.setData(item)
                data = item
                binding.vh = this
                binding.vo = item
                // Forces the binding to apply at once so the row reflects the item in the same
                // bind pass.
                binding.executePendingBindings()
            }

            var mData: MallGradientDividerVO2?
                get() = data
                set(value) {
                    data = value
                }


            // Returns the last item given to setData or written through mData. This may be null.
            override fun getReactiveDataIfExist(): ReactiveData<out MallGradientDividerVO2>? {
                return data
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: MallGradientDividerVO2,
                i: Int
            ) {

            }


        }

        val vh = VH(this)

        binding.vh = vh

        return vh
    }


}
