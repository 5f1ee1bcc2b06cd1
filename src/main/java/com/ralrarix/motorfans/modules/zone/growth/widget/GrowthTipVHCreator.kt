/*
 * Builds recycler view holders for growth tip items. Each holder inflates the tip layout through
 * the tracking inflater wrapper and binds the tip object, itself and the shared interaction
 * callback into the layout binding. It rebinds whenever the bound tip object reports a property
 * change. Each holder also gets its own tracking context chained under the parent context passed
 * to the creator.
 */
package com.ralrarix.motorfans.modules.zone.growth.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhGrowthTipBinding

import java.util.Collections

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class GrowthTipVHCreator(val itemInteract: GrowthTipItemInteract?,
                         val parentContext: BuryPointContextWrapper) : osp.leobert.android.pandora.rv.ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GrowthTipVO2, AppVhGrowthTipBinding> {
        val binding: AppVhGrowthTipBinding = DataBindingUtil.inflate<AppVhGrowthTipBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_growth_tip, parent, false)
        // Implements the reactive interface so a tip object bound to this holder can call
        // onPropertyChanged, which just reruns setData with the same object.
        val dataBindingViewHolder = object : DataBindingViewHolder<GrowthTipVO2, AppVhGrowthTipBinding>(binding), IReactiveViewHolder<GrowthTipVO2> {
            override fun onPropertyChanged(observable: Observable?, data: GrowthTipVO2, i: Int) {
                setData(data)
            }

            var mData: GrowthTipVO2? = null
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                // Chains this holder's tracking context under the creator's parent context; it
                // adds no pairs of its own, since createContextDataInternal returns an empty list.
                buryPointContext.wrapBy(parentContext)

                binding.bp = buryPointContext
            }

            override fun getReactiveDataIfExist(): ReactiveData<out GrowthTipVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: GrowthTipVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Stores the object first so getReactiveDataIfExist can return it, then flushes
                // the binding so the row shows the new values right away instead of on the next
                // scheduled binding pass.
                binding.executePendingBindings()
            }
        }

        binding.vh = dataBindingViewHolder
        binding.itemInteract = itemInteract
        return dataBindingViewHolder
    }
}
