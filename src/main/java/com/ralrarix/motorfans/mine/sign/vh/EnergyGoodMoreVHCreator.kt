/*
 * Builds the view holder for the "more" entry of the energy goods list by inflating
 * app_vh_energy_good_more through data binding. The returned anonymous holder is also an
 * IReactiveViewHolder. The itemInteract given to the creator is set on each binding once, at
 * creation, so every holder made by one creator shares it. setData stores the item, rebinds vh and
 * vo and flushes the bindings at once. getReactiveDataIfExist hands back the stored item, and
 * property changes are not acted on.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEnergyGoodMoreBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class EnergyGoodMoreVHCreator(val itemInteract: EnergyGoodMoreItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EnergyGoodMoreVO2, AppVhEnergyGoodMoreBinding> {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<AppVhEnergyGoodMoreBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_energy_good_more, parent, false)
        val vh = object : DataBindingViewHolder<EnergyGoodMoreVO2, AppVhEnergyGoodMoreBinding>(binding), IReactiveViewHolder<EnergyGoodMoreVO2> {

            // Last item passed to setData; null before the first call or after a null item.
            var mData: EnergyGoodMoreVO2? = null

            override fun setData(vo: EnergyGoodMoreVO2?) {
                super.setData(vo)
                mData = vo

                binding.vh = this
                binding.vo = vo
                // Applies the new values now rather than on the next frame, so a recycled view
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

            // Left empty: changes on a bound item do not refresh this view; only a new setData
            // call does.
            override fun onPropertyChanged(sender: Observable?, data: EnergyGoodMoreVO2, propertyId: Int) {

            }

            // Null until setData has run with a non-null item.
            override fun getReactiveDataIfExist(): ReactiveData<out EnergyGoodMoreVO2>? {
                return mData
            }

            // Double dispatch: the visitor receives this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }
        // Set before any setData, so expressions that use vh or itemInteract already have values
        // on the first bind.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
