/*
 * Builds the recycler view holder for the used-motor recommend sub-header by inflating a
 * data-binding layout and wrapping it in an anonymous holder that is also reactive. The creator's
 * item-interaction callback and the holder itself are put into the binding once, at creation. Each
 * bind then stores the item, puts it into the binding and flushes the binding at once. Each holder
 * gets its own tracking context chained to the creator's parent context.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorSubHeaderRecommendBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorSubHeaderRecommendVHCreator(
        private val itemInteract: UsedMotorSubHeaderRecommendItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorSubHeaderRecommendVO2, AppVhUsedMotorSubHeaderRecommendBinding> {
        // The layout is inflated with attachToRoot false because the recycler view attaches the
        // item view itself.
        val binding = DataBindingUtil.inflate<AppVhUsedMotorSubHeaderRecommendBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_sub_header_recommend,
                parent,
                false
        )

        val viewHolder = object : DataBindingViewHolder<UsedMotorSubHeaderRecommendVO2, AppVhUsedMotorSubHeaderRecommendBinding>(binding),
                IReactiveViewHolder<UsedMotorSubHeaderRecommendVO2> {

            // Adds no tracking fields of its own, so every event data set comes from the parent
            // context it is wrapped by.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(eventPoint: String?): List<Pair<String, String>> {
                    return emptyList()
                }
            }

            init {
                // Chaining happens once per holder, so all holders made by this creator share the
                // same parent context.
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            var mData: UsedMotorSubHeaderRecommendVO2? = null

            override fun onPropertyChanged(observable: Observable?, data: UsedMotorSubHeaderRecommendVO2, propertyId: Int) {
                TODO("not implemented")
            }

            // The holder and item are written to the binding on every bind, and
            // executePendingBindings applies them right away, so a recycled view never shows the
            // previous item's values.
            override fun setData(data: UsedMotorSubHeaderRecommendVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the latest setData, or null before the first bind or after a
            // bind with null.
            override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorSubHeaderRecommendVO2>? {
                return mData
            }


        }

        // These are set once per holder, because the interaction callback does not change between
        // binds.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }

}
