/*
 * Builds the RecyclerView holder for the expand/collapse row of the zone list. createViewHolder
 * inflates the data-binding layout and wraps it in an anonymous DataBindingViewHolder that also
 * implements IReactiveViewHolder. It sets the creator's itemInteract on the binding once per
 * holder. Each later setData call then redraws the row from ZoneItemMoreVO2.isExpand.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneItemMoreBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 查看更多/收起项的vh creator
 */
class ZoneItemMoreVHCreator(val itemInteract: ZoneItemMoreItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneItemMoreVO2, AppVhZoneItemMoreBinding> {
        val binding: AppVhZoneItemMoreBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_zone_item_more, parent, false)
        val vh: DataBindingViewHolder<ZoneItemMoreVO2, AppVhZoneItemMoreBinding> = object : DataBindingViewHolder<ZoneItemMoreVO2, AppVhZoneItemMoreBinding>(binding), IReactiveViewHolder<ZoneItemMoreVO2> {
            // Last data passed to setData, returned as this holder's reactive data; it is null
            // until the first bind.
            var mData: ZoneItemMoreVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneItemMoreVO2>? {
                return mData
            }

            override fun setData(data: ZoneItemMoreVO2?) {
                super.setData(data)
                mData = data
                if (data != null) {
                    val expand = data.isExpand
                    // Expanded rows show the icon at 270 degrees with the collapse label, and
                    // collapsed rows show it at 90 degrees with the see-more label. With null data
                    // neither is touched, so a recycled holder keeps its previous look.
                    if (expand) {
                        binding.moreIcon?.rotation = 270F
                        binding.content?.text = "收起"
                    } else {
                        binding.moreIcon?.rotation = 90F
                        binding.content?.text = "查看更多"
                    }
                }
                binding.vh = this
                binding.vo = data
                // Runs the pending bindings now instead of on the next frame.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(observable: Observable?, data: ZoneItemMoreVO2, propertyId: Int) {

            }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
