/*
 * Builds the list row for one person who received a red packet. It inflates a data-binding layout,
 * wraps it in a view holder, and fills the binding's vh, itemInteract and bp variables. Each item
 * bound later goes through setData, which keeps it, hands it to the binding and flushes the
 * bindings at once. Each holder's bury-point context is chained under the creator's parentContext.
 */
package com.ralrarix.motorfans.modules.zone.redpacket.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRedPacketAccessedBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RedPacketAccessedVHCreator(
    private val itemInteract: RedPacketAccessedItemInteract?,
    private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RedPacketAccessedVO2, AppVhRedPacketAccessedBinding> {
        // attachToRoot is false. The parent only supplies layout params; the row is not added to
        // it here.
        val vh = DataBindingUtil.inflate<AppVhRedPacketAccessedBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_red_packet_accessed,
            parent, false
        )

        val result = object : DataBindingViewHolder<RedPacketAccessedVO2, AppVhRedPacketAccessedBinding>(vh) {

            var mData : RedPacketAccessedVO2? =null

            // Adds no data points of its own because it returns an empty list. The init block
            // links it under the creator's parentContext.
            val buryPointContext = object: BuryPointContextWrapper(){
                override fun createContextDataInternal(from: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(this@RedPacketAccessedVHCreator.parentContext)
                vh.bp = buryPointContext
            }

            // executePendingBindings applies the new vo right away, instead of on the next frame,
            // so a reused row does not briefly show the previous item.
            override fun setData(data: RedPacketAccessedVO2?) {
                super.setData(data)
                mData = data
                vh.vo = data
                vh.executePendingBindings()
            }
        }
        // These are set once the holder exists, so layout expressions can reach the holder and the
        // itemInteract. itemInteract may be null.
        vh.vh = result
        vh.itemInteract = itemInteract

        return result
    }
}
