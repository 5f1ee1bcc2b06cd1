/*
 * Builds the view holder for the placeholder row shown when a ride ranking has no entries.
 * createViewHolder inflates the layout with the tracking-aware inflater. It wraps the layout in an
 * anonymous data-binding holder that also acts as a reactive holder. It then gives the holder and
 * the optional interaction callback to the binding. setData writes the message straight into the
 * text view, sets the binding's model and flushes bindings at once. Property change notifications
 * are received but refresh nothing.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNoRideRankBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class NoRideRankVHCreator(
        private val itemInteract: NoRideRankItemInteract?,
        private val parentContext: BuryPointContextWrapper)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NoRideRankVO2, AppVhNoRideRankBinding> {
        val binding = DataBindingUtil.inflate<AppVhNoRideRankBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_no_ride_rank, parent, false)

        val vh = object : DataBindingViewHolder<NoRideRankVO2, AppVhNoRideRankBinding>(binding),
                IReactiveViewHolder<NoRideRankVO2> {

            var mData: NoRideRankVO2? = null

            // Tracking context chained under the creator's parent context; it adds an empty list
            // as its own context data.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }.apply {
                wrapBy(parentContext)
            }

            override fun setData(data: NoRideRankVO2?) {
                super.setData(data)
                this.mData = data
                // The text is set directly as well as through binding.vo; a null model or null
                // content gives an empty string.
                binding?.tvNoResult?.apply {
                    text = (data?.content ?: "")
                }
                binding.vo = data
                // Applies the bindings now rather than on the next frame, so a recycled holder
                // does not briefly show the previous item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last model passed to setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out NoRideRankVO2>? = mData

            override fun onPropertyChanged(observable: Observable?, data: NoRideRankVO2, propertyId: Int) {
                // nothing to refresh on property changes
            }
        }

        // Done after the holder is created because the binding needs the holder instance itself;
        // itemInteract may be null.
        return vh.also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
