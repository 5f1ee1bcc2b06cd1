/*
 * Builds view holders for ride ranking rows. createViewHolder inflates the row layout and creates
 * an anonymous data-binding holder that is also a reactive holder. It then gives the holder and
 * the optional interaction callback to the binding. On each setData the model is stored and bound,
 * the rank badge is chosen from the zero-based index, and bindings are flushed immediately.
 * Property change notifications cause no refresh.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRideRankItemBinding
import android.util.Pair
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class RideRankItemVHCreator(
    private val itemInteract: RideRankItemItemInteract?,
    private val parentContext: BuryPointContextWrapper
)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RideRankItemVO2, AppVhRideRankItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhRideRankItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_ride_rank_item, parent, false)

        val vh = object : DataBindingViewHolder<RideRankItemVO2, AppVhRideRankItemBinding>(binding),
                IReactiveViewHolder<RideRankItemVO2> {

            var mData: RideRankItemVO2? = null

            // Child tracking context under the creator's parent context, contributing an empty
            // data list of its own.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }.apply {
                wrapBy(parentContext)
            }

            // Badge drawables for the first three ranks, looked up directly by the zero-based item
            // index.
            val INDEX_IMG = arrayOf(
                    R.drawable.icon_ride_rank_1,
                    R.drawable.icon_ride_rank_2,
                    R.drawable.icon_ride_rank_3)

            override fun setData(data: RideRankItemVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Indexes 0 to 2 show a drawable with empty text; a null model fails all three
                // checks and falls through to the else branch.
                if (data?.index == 0
                        || data?.index == 1
                        || data?.index == 2) {
                    binding.tvRankCount.text = ""
                    binding.tvRankCount.setBackgroundResource(INDEX_IMG[data!!.index])
                } else {
                    // Indexes are zero-based, so index 4 shows "5"; a null model gives -1 + 1 and
                    // shows "0".
                    binding.tvRankCount.text = ((data?.index ?: -1) + 1).toString()
                    // Removes any badge an earlier top-three row left on this recycled holder.
                    binding.tvRankCount.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent)
                }
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RideRankItemVO2>? = mData

            override fun onPropertyChanged(observable: Observable?, data: RideRankItemVO2, propertyId: Int) {
                // nothing to refresh on property changes
            }
        }

        // The binding variables are set once for each holder; itemInteract may be null.
        return vh.also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
