/*
 * Creates view holders for the snapshot description item by inflating its layout with data
 * binding. Each holder keeps the view-object it was last given and returns it as its reactive
 * data. On setData it binds the view-object, the holder and the shared interact to the layout, and
 * routes taps on the car-detail text to toCarDetail.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.tradingsnapshot

import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutUmTradingSnapshotDescBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * All holders from this creator share one itemInteract.
 */
class UMTradingSnapshotDescVHCreator(val itemInteract:UMTradingSnapshotDescInteract):ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMTradingSnapshotDescVO, LayoutUmTradingSnapshotDescBinding> {
        val inflater = LayoutInflaterWrapper.from(parent.context)
        val binding = DataBindingUtil.inflate<LayoutUmTradingSnapshotDescBinding>(inflater, R.layout.layout_um_trading_snapshot_desc, parent, false)
        return object:DataBindingViewHolder<UMTradingSnapshotDescVO,LayoutUmTradingSnapshotDescBinding>(binding), IReactiveViewHolder<UMTradingSnapshotDescVO>{
            var mData:UMTradingSnapshotDescVO?=null
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the view-object from the last setData, or null before any data is set.
            override fun getReactiveDataIfExist(): ReactiveData<out UMTradingSnapshotDescVO>? {
                return mData
            }

            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: UMTradingSnapshotDescVO?,
                i: Int
            ) {
            }

            // Stores and binds the data, then replaces the click listener on each bind.
            // executePendingBindings applies the bindings right away instead of on the next frame,
            // so a reused holder shows the new item at once.
            override fun setData(data: UMTradingSnapshotDescVO?) {
                super.setData(data)
                this.mData=data
                binding.vo=data
                binding.vh= this
                binding.itemInteract=itemInteract
                binding.tvCarDetail.setOnClickListener { itemInteract.toCarDetail() }
                binding.executePendingBindings()
            }

        }
    }
}
