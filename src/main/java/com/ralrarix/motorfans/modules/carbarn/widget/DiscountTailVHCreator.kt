/*
 * Builds the view holder for the discount tail list item. It inflates app_vh_discount_tail through
 * LayoutInflaterWrapper, and declares a local holder class that captures that binding. It then
 * stores the holder, the optional itemInteract and a per-holder tracking context in the binding
 * variables. Every holder gets its own DiscountTailBuryPointContext, wrapped by the creator's
 * parentContext in the holder's init block. setData keeps the data for getReactiveDataIfExist and
 * executes pending bindings at once.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDiscountTailBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DiscountTailVHCreator(
        private val itemInteract: DiscountTailItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {


    /**
     * Every call inflates a new binding with attachToRoot false, so the RecyclerView attaches the
     * item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DiscountTailVO2, AppVhDiscountTailBinding> {
        val binding: AppVhDiscountTailBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_discount_tail, parent, false)

        // Declared inside the method so its constructor can pass the captured binding to the
        // superclass.
        class DiscountTailViewHolder : DataBindingViewHolder<DiscountTailVO2, AppVhDiscountTailBinding>(binding), IReactiveViewHolder<DiscountTailVO2> {
            var mData: DiscountTailVO2? = null

            val buryPointContext = DiscountTailBuryPointContext()

            init {
                // The wrap happens before bp is assigned, so the layout receives an already
                // wrapped context.
                buryPointContext.wrapBy(this@DiscountTailVHCreator.parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: DiscountTailVO2?) {
                super.setData(data)
                mData = data
                // vh repeats the assignment made in createViewHolder. executePendingBindings
                // applies vh and vo now rather than at the next frame, so a rebound view shows new
                // data immediately.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }


            // Intentionally empty: property changes on the data do not touch the view, and only
            // setData refreshes it.
            override fun onPropertyChanged(observable: Observable?, data: DiscountTailVO2, propertyId: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Gives back the data from the last setData, or null if none has been bound yet or
            // null was bound.
            override fun getReactiveDataIfExist(): ReactiveData<out DiscountTailVO2>? {
                return mData
            }
        }

        val vh = DiscountTailViewHolder()
        binding.vh = vh
        // A null itemInteract is handed to the layout as is.
        binding.itemInteract = itemInteract

        return vh
    }
}
