/*
 * Builds the row holder for the "my zones" count header. createViewHolder inflates the layout
 * binding, creates one holder that is both a data-binding holder and a reactive holder, and puts
 * the holder and the click handler into the binding before any data arrives. setData later binds
 * the item and evaluates the bindings at once. A change event carrying BR._all makes the holder
 * rewrite the count text directly, without rebinding the item.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.BR
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneTopCountBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneTopCountVHCreator(
    private val itemInteract: ZoneTopCountItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneTopCountVO2, AppVhZoneTopCountBinding> {
        val binding: AppVhZoneTopCountBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_zone_top_count,parent,false)
        val vh = object : DataBindingViewHolder<ZoneTopCountVO2, AppVhZoneTopCountBinding>(binding), IReactiveViewHolder<ZoneTopCountVO2> {

            val buryPointContext = object : BuryPointContextWrapper() {
                // Supplies no tracking context pairs for this row.
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
                    return Collections.emptyList()
                }
            }

            override fun onPropertyChanged(observable: Observable?, data: ZoneTopCountVO2, propertyId: Int) {
                // Only a whole-object change redraws the count; any other property id is ignored.
                if(propertyId == BR._all){
                    renderMyZoneCount(data)
                }

            }

            fun renderMyZoneCount(vo: ZoneTopCountVO2) {
                // Writes straight to the view, so a count of 3 shows as 我加入的圈子(3).
                binding.tvMyZone.text = "我加入的圈子(" + vo.count + ")"
            }

            var mData: ZoneTopCountVO2? = null

            override fun setData(data: ZoneTopCountVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                // executePendingBindings then applies the new item immediately rather than on the
                // next frame, so a recycled row does not show the previous item's values.
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ZoneTopCountVO2>? {
                // Returns the last item passed to setData, or null before the first bind.
                return mData
            }

        }
        binding.vh = vh
        // itemInteract is set once per holder and is shared by every item later bound to it.
        binding.itemInteract = itemInteract
        return vh
    }


}
