/*
 * Builds the RecyclerView holder for one zone row in the search list. createViewHolder inflates
 * the data-binding layout and wraps it in an anonymous DataBindingViewHolder that also implements
 * IReactiveViewHolder. It sets the creator's itemInteract on the binding once per holder. setData
 * then only swaps vh and vo, without touching any view directly.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 圈子item的vh creator
 */
class ZoneItemVHCreator(val itemInteract: ZoneItemItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneItemVO2, AppVhZoneItemBinding> {
        val binding: AppVhZoneItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_zone_item, parent, false)
        val vh: DataBindingViewHolder<ZoneItemVO2, AppVhZoneItemBinding> =
                object : DataBindingViewHolder<ZoneItemVO2, AppVhZoneItemBinding>(binding),
                        IReactiveViewHolder<ZoneItemVO2> {
                    // Holds the most recent setData argument so getReactiveDataIfExist can return
                    // it; it is null before the first bind or after setData(null).
                    var mData: ZoneItemVO2? = null

                    override fun getReactiveDataIfExist(): ReactiveData<out ZoneItemVO2>? {
                        return mData
                    }

                    override fun setData(data: ZoneItemVO2?) {
                        super.setData(data)
                        mData = data
                        binding.vh = this
                        binding.vo = data
                        // Evaluates the new vh and vo immediately instead of waiting for the next
                        // frame.
                        binding.executePendingBindings()
                    }

                    override fun onPropertyChanged(observable: Observable?, data: ZoneItemVO2, propertyId: Int) {

                    }


                    // Double dispatch: the visitor receives this holder through its own visit
                    // method.
                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }
                }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
