/*
 * Creates view holders for the invite row. It inflates the invite layout through the tracker's
 * inflater wrapper and binds the holder and the shared itemInteract into the layout. Unlike the
 * group and member creators, this holder is not reactive, so it only redraws when setData is
 * called again. Each holder carries its own tracking context, chained under parentContext.
 */
package com.ralrarix.motorfans.modules.zone.member.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneMemberInviteBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ZoneMemberInviteVHCreator(
        val itemInteract: ZoneMemberInviteItemInteract?,
        val parentContext: BuryPointContextWrapper
        ) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneMemberInviteVO2, AppVhZoneMemberInviteBinding> {
        val binding = DataBindingUtil.inflate<AppVhZoneMemberInviteBinding>(
                LayoutInflaterWrapper.from(parent.context)
                , R.layout.app_vh_zone_member_invite, parent, false)

        val vh = object : DataBindingViewHolder<ZoneMemberInviteVO2, AppVhZoneMemberInviteBinding>(binding){

            // Tracking context that contributes an empty list of pairs for every key.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            var mData : ZoneMemberInviteVO2?=null

            init {
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(vo: ZoneMemberInviteVO2?) {
                super.setData(vo)
                this.mData=vo
                binding.vo = vo
                // Pushes the new vo into the views at once instead of waiting for the next frame.
                binding.executePendingBindings()
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
