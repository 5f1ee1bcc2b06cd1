/*
 * Creates view holders for a single member row. It inflates the member layout and returns a
 * data-binding holder that is also a reactive holder for ZoneMemberVO2. Besides the row data,
 * setData copies the item's currentUserType into the binding. When a bound ZoneMemberVO2 reports a
 * mute or type change, onPropertyChanged calls setData with that object, and the row rebinds.
 */
package com.ralrarix.motorfans.modules.zone.member.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneMemberBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneMemberVHCreator(
        val itemInteract: ZoneMemberItemInteract?
        ,val parentContext: BuryPointContextWrapper
        ) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneMemberVO2, AppVhZoneMemberBinding> {
        val binding = DataBindingUtil.inflate<AppVhZoneMemberBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_zone_member, parent, false)

        val vh = object : DataBindingViewHolder<ZoneMemberVO2, AppVhZoneMemberBinding>(binding),
                IReactiveViewHolder<ZoneMemberVO2>{

            // Tracking context with no pairs of its own for any key; it is chained under
            // parentContext in init.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            var mData : ZoneMemberVO2?=null

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            // propertyId is ignored, so every change rebinds all fields.
            override fun onPropertyChanged(observable: Observable?, data: ZoneMemberVO2, propertyId: Int) {
                setData(data)
            }

            override fun setData(vo: ZoneMemberVO2?) {
                super.setData(vo)
                this.mData=vo
                // A null vo binds 0 as the current user type, so the value from the previous row
                // does not stay in place.
                binding.currentUserType = vo?.currentUserType?:0
                binding.vo = vo
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the last bound item, or null before any bind.
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneMemberVO2>? {
                return mData
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
