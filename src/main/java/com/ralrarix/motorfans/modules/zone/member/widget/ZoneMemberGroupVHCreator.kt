/*
 * Builds the recycler view holder for a member group row. It inflates the group layout through the
 * tracker's inflater wrapper and returns a data-binding holder that is also a reactive holder.
 * Each holder gets its own tracking context, chained under parentContext, and shares itemInteract
 * with the other holders. When a bound ZoneMemberGroupVO2 reports a property change,
 * onPropertyChanged goes back into setData, so the row rebinds from that same object.
 */
package com.ralrarix.motorfans.modules.zone.member.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneMemberGroupBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneMemberGroupVHCreator(
        val itemInteract: ZoneMemberGroupItemInteract?,
        val parentContext: BuryPointContextWrapper
        ) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneMemberGroupVO2, AppVhZoneMemberGroupBinding> {
        val binding = DataBindingUtil.inflate<AppVhZoneMemberGroupBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_zone_member_group, parent, false)

        val vh = object : DataBindingViewHolder<ZoneMemberGroupVO2, AppVhZoneMemberGroupBinding>(binding),
                IReactiveViewHolder<ZoneMemberGroupVO2>{

            // Per-holder tracking context that adds no key/value pairs of its own, returning an
            // empty list for every key.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            // Last value passed to setData, kept so getReactiveDataIfExist can hand it back; it is
            // null until the first bind or after null is bound.
            var mData : ZoneMemberGroupVO2?=null

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            // Any property change rebinds the whole row, whatever propertyId is.
            override fun onPropertyChanged(observable: Observable?, data: ZoneMemberGroupVO2, propertyId: Int) {
                setData(data)
            }

            override fun setData(vo: ZoneMemberGroupVO2?) {
                super.setData(vo)
                this.mData=vo
                binding.vo = vo
                // Forces the binding to update the views now instead of on the next frame, so the
                // row shows vo at once.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ZoneMemberGroupVO2>? {
                return mData
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
